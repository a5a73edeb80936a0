package app.core.data.rest.dto.pagesHome.prominent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Section of a featured note.
 */
@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "name") val name: String
)
