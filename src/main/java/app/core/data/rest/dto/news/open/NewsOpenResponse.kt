package app.core.data.rest.dto.news.open

import app.core.data.rest.dto.pagesHome.prominent.NewslistHomeFeatured
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Notes shown to a reader without a session.
 */
@JsonClass(generateAdapter = true)
data class NewsOpenResponse(
    @Json(name = "newslist-home-featured") val newslistHomeFeatured: NewslistHomeFeatured
)
