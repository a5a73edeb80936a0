/*
 * Root of the gallery list, where items sit at components.newslistGalleryNews.newsList.
 */
package app.core.data.rest.dto.gallery.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalleryListResponse(
    @Json(name = "components")
    val components: Components
)
