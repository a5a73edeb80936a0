package app.core.data.rest.dto.pagesHome.note

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A note shown without its image in the home list.
 */
@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "section") val section: Section,
    @Json(name = "image") val image: Image
)
