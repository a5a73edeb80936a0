/*
 * Wraps a latest-news news_list array using the recent News, not this package's, with null entries
 * allowed.
 */
package app.core.data.rest.dto.pageHomePlus

import app.core.data.rest.dto.news.byFilter.v2.recent.News
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewslistPremiumLastnews(
  @Json(name = "news_list")
  val newsList: List<News?>
)
