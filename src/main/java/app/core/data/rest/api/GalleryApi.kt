/*
 * Implements GalleryRepository by executing ApiServer's gallery list request and returning what
 * callApiMethod produces from it.
 */
package app.core.data.rest.api

import app.core.data.contract.GalleryRepository
import app.core.data.rest.dto.gallery.list.GalleryListResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class GalleryApi(private val api: ApiServer) : GalleryRepository {
    override fun list(): GalleryListResponse = callApiMethod {
        api.galleryList().execute()
    }

}
