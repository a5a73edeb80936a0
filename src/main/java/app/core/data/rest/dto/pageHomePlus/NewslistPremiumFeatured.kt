/*
 * Wraps a featured news_list array using the prominent News from pagesHome, with null entries
 * allowed.
 */
package app.core.data.rest.dto.pageHomePlus

import app.core.data.rest.dto.pagesHome.prominent.News
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewslistPremiumFeatured(
  @Json(name = "news_list")
  val newsList: List<News?>
)
