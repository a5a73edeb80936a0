package app.core.data.rest.dto.pagesHome.prominent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Featured notes block.
 */
@JsonClass(generateAdapter = true)
data class NewslistHomeFeatured(
    @Json(name = "news_list") val newsList: List<News>
)
