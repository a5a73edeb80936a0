package app.core.data.rest.dto.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Blocks of the videos page.
 */
@JsonClass(generateAdapter = true)
data class Components(
    @Json(name = "newslist-video-news") val newslistVideoNews: NewslistVideoNews
)
