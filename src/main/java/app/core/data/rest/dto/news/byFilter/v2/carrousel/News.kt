/*
 * One carousel news item with nested Image and Section; no field has a default, so Moshi fails
 * when any key is absent.
 */
package app.core.data.rest.dto.news.byFilter.v2.carrousel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "id") val id: String,
    @Json(name = "image") val image: Image,
    @Json(name = "restriction") val restriction: String,
    @Json(name = "section") val section: Section,
    @Json(name = "title") val title: String
)
