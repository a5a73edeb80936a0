/*
 * Maps one entry of a content_urls array, holding four required link-related strings read from
 * JSON.
 */
package app.core.data.rest.dto.news.byId

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentMapUrl(
    @Json(name = "href") val href: String,
    @Json(name = "item_url") val itemUrl: String,
    @Json(name = "iten_name") val itenName: String,
    @Json(name = "url") val url: String
)
