/*
 * Declares one call that returns the gallery list response and takes no arguments.
 */
package app.core.data.contract

import app.core.data.rest.dto.gallery.list.GalleryListResponse

interface GalleryRepository {
    fun list(): GalleryListResponse
}
