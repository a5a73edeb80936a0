package app.core.data.rest.dto.news.byId.contentElements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Section of a note.
 */
@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "name") val name: String
)
