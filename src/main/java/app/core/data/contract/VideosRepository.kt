/*
 * Declares one call that returns the videos response and takes no arguments.
 */
package app.core.data.contract

import app.core.data.rest.dto.videos.VideosResponse

interface VideosRepository {
    fun getVideos(): VideosResponse
}
