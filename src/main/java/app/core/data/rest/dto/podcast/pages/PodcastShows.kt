package app.core.data.rest.dto.podcast.pages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One podcast show; count is its number of episodes.
 */
@JsonClass(generateAdapter = true)
data class PodcastShows(
    @Json(name = "show_id") val showId: String,
    @Json(name = "image") val image: String,
    @Json(name = "count") val count: Int,
    @Json(name = "title") val title: String
)
