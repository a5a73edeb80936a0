package app.core.data.rest.dto.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Section of a video note.
 */
@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "name") val name: String
)
