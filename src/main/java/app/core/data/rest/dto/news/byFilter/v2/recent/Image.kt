package app.core.data.rest.dto.news.byFilter.v2.recent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Image of a recent note.
 */
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "url") val url: String
)
