/*
 * Section of a carousel news item: its required name and URL strings.
 */
package app.core.data.rest.dto.news.byFilter.v2.carrousel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String
)
