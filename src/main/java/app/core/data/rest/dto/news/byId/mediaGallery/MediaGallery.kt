package app.core.data.rest.dto.news.byId.mediaGallery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One image of a note's gallery.
 */
@JsonClass(generateAdapter = true)
data class MediaGallery(
    @Json(name = "url") val url: String
)
