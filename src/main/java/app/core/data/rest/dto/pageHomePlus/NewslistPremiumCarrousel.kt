/*
 * Wraps a carrousel news_list array using the carrousel package's News, not this package's, with
 * null entries allowed.
 */
package app.core.data.rest.dto.pageHomePlus

import app.core.data.rest.dto.news.byFilter.v2.carrousel.News
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewslistPremiumCarrousel(
  @Json(name = "news_list")
  val newsList: List<News?>
)
