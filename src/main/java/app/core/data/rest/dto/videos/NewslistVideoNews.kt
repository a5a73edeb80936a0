package app.core.data.rest.dto.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Video notes block.
 */
@JsonClass(generateAdapter = true)
data class NewslistVideoNews(
    @Json(name = "news_list") val newsList: List<News>
)
