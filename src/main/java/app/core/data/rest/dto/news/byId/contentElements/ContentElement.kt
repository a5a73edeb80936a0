package app.core.data.rest.dto.news.byId.contentElements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One block of a note's body. type picks which of content, url and id is read.
 */
@JsonClass(generateAdapter = true)
data class ContentElement(
    @Json(name = "type") val type: String,
    @Json(name = "content") val content: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "id") val id: String?
)
