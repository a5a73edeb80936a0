/*
 * Moshi DTO for one welcome-screen image, holding its type and URL strings.
 */
package app.core.data.rest.dto.welcome.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "type")
    val type: String,
    @Json(name = "url")
    val url: String
)
