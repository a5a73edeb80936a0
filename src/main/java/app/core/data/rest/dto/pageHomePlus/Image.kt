/*
 * Maps a JSON image object into three required strings.
 */
package app.core.data.rest.dto.pageHomePlus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Null values are rejected at parse time.
 */
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "caption")
    val caption: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String
)
