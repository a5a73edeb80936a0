/*
 * Maps one recent-news item from JSON; every field is non-null, so Moshi's generated adapter
 * rejects a missing or null key.
 */
package app.core.data.rest.dto.news.byFilter.v2.recent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "id") val id: String,
    @Json(name = "image") val image: Image,
    @Json(name = "restriction") val restriction: String,
    @Json(name = "section") val section: Section,
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String,
    @Json(name = "is_breaking") val isBreaking : Boolean,
)
