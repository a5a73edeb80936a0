/*
 * One news item in a filtered listing, holding flat strings plus nested Image and Section objects
 * that Moshi decodes with their own adapters. A missing or null field makes parsing throw.
 */
package app.core.data.rest.dto.news.byFilter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class News(
    @Json(name  = "id") val id: String,
    @Json(name  = "image") val image: Image,
    @Json(name  = "restriction") val restriction: String,
    @Json(name  = "section") val section: Section,
    @Json(name  = "title") val title: String,
    @Json(name  = "url") val url: String
)
