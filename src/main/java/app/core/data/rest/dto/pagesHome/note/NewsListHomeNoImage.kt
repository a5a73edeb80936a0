package app.core.data.rest.dto.pagesHome.note

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Notes block listed without images.
 */
@JsonClass(generateAdapter = true)
data class NewsListHomeNoImage(
    @Json(name = "news_list") val newsList: List<News>
)
