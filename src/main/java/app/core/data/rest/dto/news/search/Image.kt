/*
 * Moshi's generated adapter parses an image's caption, title and URL from JSON, and all three
 * fields must be present and non-null.
 */
package app.core.data.rest.dto.news.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "caption")
    val caption: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String
)
