package app.core.data.rest.dto.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Image of a video note.
 */
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "url") val url: String
)
