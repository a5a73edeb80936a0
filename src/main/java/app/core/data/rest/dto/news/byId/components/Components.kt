package app.core.data.rest.dto.news.byId.components

import app.core.data.rest.dto.pagesHome.opinion.NewsListHomeOpinion
import app.core.data.rest.dto.pagesHome.prominent.NewslistHomeFeatured
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Related notes of a note; either block may be absent.
 */
@JsonClass(generateAdapter = true)
data class Components(
    @Json(name = "newslist-home-opinion") val newslistHomeOpinion: NewsListHomeOpinion?,
    @Json(name = "newslist-home-featured") val newslistHomeFeatured: NewslistHomeFeatured?
)
