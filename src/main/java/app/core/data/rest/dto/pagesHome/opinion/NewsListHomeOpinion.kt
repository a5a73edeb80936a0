package app.core.data.rest.dto.pagesHome.opinion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Opinion notes block.
 */
@JsonClass(generateAdapter = true)
data class NewsListHomeOpinion(
    @Json(name = "news_list") val newsList: List<News>
)
