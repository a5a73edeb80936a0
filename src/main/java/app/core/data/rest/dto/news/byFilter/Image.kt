package app.core.data.rest.dto.news.byFilter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Image of a filtered note.
 */
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "url") val url: String
)
