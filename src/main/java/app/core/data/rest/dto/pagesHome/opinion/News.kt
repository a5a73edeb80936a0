package app.core.data.rest.dto.pagesHome.opinion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An opinion note. Every field is required.
 */
@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "author") val author: Author,
    @Json(name = "section") val section: Section,
    @Json(name = "restriction") val restriction: String
)
