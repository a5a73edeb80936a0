/*
 * Top-level wrapper whose news_list array Moshi decodes into a list of News items.
 */
package app.core.data.rest.dto.news.byFilter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsByFilterResponse(
    @Json(name  = "news_list") val newsList: List<News>
)
