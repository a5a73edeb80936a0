/*
 * Holds the news_list array of gallery items that sits inside Components.
 */
package app.core.data.rest.dto.gallery.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewslistGalleryNews(
    @Json(name = "news_list")
    val newsList: List<News>
)
