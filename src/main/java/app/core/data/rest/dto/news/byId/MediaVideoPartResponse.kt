/*
 * Holds a video's id and platform name, read from the media_video object.
 */
package app.core.data.rest.dto.news.byId

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaVideoPartResponse(
    @Json(name = "video_id") val videoId: String,
    @Json(name = "video_platform") val videoPlatform: String
)
