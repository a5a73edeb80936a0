/*
 * Author of a filtered news item, with image, name and url strings decoded by a generated Moshi
 * adapter.
 */
package app.core.data.rest.dto.news.byFilter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    @Json(name  = "image") val image: String,
    @Json(name  = "name") val name: String,
    @Json(name  = "url") val url: String
)
