/*
 * Author of a gallery news item, with image, name and url as required strings.
 */
package app.core.data.rest.dto.gallery.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "image")
    val image: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String
)
