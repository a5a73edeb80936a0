package app.core.data.rest.dto.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A video note; seo_text is its shareable link.
 */
@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "id") val id: String,
    @Json(name = "image") val image: Image,
    @Json(name = "section") val section: Section,
    @Json(name = "title") val title: String,
    @Json(name = "seo_text") val seoText: String
)
