/*
 * Maps a JSON author object into three non-null strings.
 */
package app.core.data.rest.dto.pageHomePlus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent or null key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "image")
    val image: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String
)
