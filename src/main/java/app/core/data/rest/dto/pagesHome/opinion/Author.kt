package app.core.data.rest.dto.pagesHome.opinion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Author of an opinion note; image is the author's photo URL.
 */
@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String
)
