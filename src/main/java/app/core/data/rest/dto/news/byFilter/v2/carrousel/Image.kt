/*
 * Carousel image model; when the JSON omits "url", the generated adapter uses the default.
 */
package app.core.data.rest.dto.news.byFilter.v2.carrousel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "url") val url: String = "https://cdn.example/sandbox/placeholder.jpeg"
)
