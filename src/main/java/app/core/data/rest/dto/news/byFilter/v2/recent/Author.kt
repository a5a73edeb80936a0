/*
 * Holds an author's name and link, both required, as read from JSON.
 */
package app.core.data.rest.dto.news.byFilter.v2.recent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String
)
