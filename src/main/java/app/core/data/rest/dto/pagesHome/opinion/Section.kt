package app.core.data.rest.dto.pagesHome.opinion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Section of an opinion note; about may be empty.
 */
@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "about") val about: String,
    @Json(name = "name") val name: String
)
