/*
 * Wraps the news_list array of a recent-news response in a list.
 */
package app.core.data.rest.dto.news.byFilter.v2.recent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsListHomeLastNews(
    @Json(name = "news_list") val newsList: List<News>,
)
