/*
 * Image attached to a gallery news item, with caption, title and url as required strings.
 */
package app.core.data.rest.dto.gallery.list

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
