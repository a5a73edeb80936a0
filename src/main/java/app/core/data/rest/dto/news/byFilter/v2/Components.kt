/*
 * Moshi model for the "components" object, holding the home carousel list and the latest-news
 * list.
 */
package app.core.data.rest.dto.news.byFilter.v2

import app.core.data.rest.dto.news.byFilter.v2.carrousel.News
import app.core.data.rest.dto.news.byFilter.v2.recent.News as RecentNews
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Components(
    @Json(name = "newslist-home-carrousel") val newslistHomeCarrousel: List<News>,
    @Json(name = "newslist-home-lastnews") val newsListHomeLastNews: List<RecentNews>
)
