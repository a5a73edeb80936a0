/*
 * Fulfils VideosRepository by executing the videosPages request on ApiServer inside callApiMethod
 * and returning it as a VideosResponse.
 */
package app.core.data.rest.api

import app.core.data.contract.VideosRepository
import app.core.data.rest.dto.videos.VideosResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class VideosApi(private val api: ApiServer): VideosRepository {

    override fun getVideos(): VideosResponse = callApiMethod {
        api.videosPages().execute()
    }
}
