package app.core.data.rest.dto.news.byFilter.v2.recent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Section of a recent note.
 */
@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "name") val name: String
)
