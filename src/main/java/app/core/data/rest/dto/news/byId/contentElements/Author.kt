package app.core.data.rest.dto.news.byId.contentElements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Author of a note.
 */
@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String
)
