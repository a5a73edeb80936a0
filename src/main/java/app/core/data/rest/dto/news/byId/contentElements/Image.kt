package app.core.data.rest.dto.news.byId.contentElements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Main image of a note.
 */
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "url") val url: String
)
