package app.core.data.rest.dto.podcast.pages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Podcast page: latest episodes and the shows.
 */
@JsonClass(generateAdapter = true)
data class PodcastPageResponse(
    @Json(name = "podcast_news_list") val podcastNewsList: List<PodcastNews>,
    @Json(name = "podcast_shows_list") val podcastShowsList: List<PodcastShows>
)
