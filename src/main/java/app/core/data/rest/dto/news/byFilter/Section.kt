package app.core.data.rest.dto.news.byFilter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Section of a filtered note.
 */
@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "name") val name: String
)
