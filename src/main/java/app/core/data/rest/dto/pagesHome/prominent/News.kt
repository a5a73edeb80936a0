package app.core.data.rest.dto.pagesHome.prominent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A featured note. Every field is required.
 */
@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: Image,
    @Json(name = "section") val section: Section,
    @Json(name = "restriction") val restriction: String,
    @Json(name = "is_breaking") val isBreaking: Boolean
)
