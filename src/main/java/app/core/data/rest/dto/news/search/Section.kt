/*
 * Moshi parses the Section that each Result points to into three required strings: about, name and
 * url.
 */
package app.core.data.rest.dto.news.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "about")
    val about: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String
)
