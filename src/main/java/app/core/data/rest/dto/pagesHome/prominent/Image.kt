package app.core.data.rest.dto.pagesHome.prominent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Image of a featured note.
 */
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "url") val url: String
)
