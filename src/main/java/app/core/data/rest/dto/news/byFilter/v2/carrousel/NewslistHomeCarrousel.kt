/*
 * Moshi model wrapping a list of carousel News items under "news_list".
 */
package app.core.data.rest.dto.news.byFilter.v2.carrousel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewslistHomeCarrousel(
    @Json(name = "news_list") val newsList: List<News>
)
