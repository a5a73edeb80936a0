/*
 * Moshi-generated model of a gallery section with about text, name and url, each required to be
 * present and non-null.
 */
package app.core.data.rest.dto.gallery.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(
    @Json(name  = "about") val about: String,
    @Json(name  = "name") val name: String,
    @Json(name  = "url") val url: String,
)
