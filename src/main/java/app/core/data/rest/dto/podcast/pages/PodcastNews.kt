package app.core.data.rest.dto.podcast.pages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One podcast episode.
 */
@JsonClass(generateAdapter = true)
data class PodcastNews(
    @Json(name = "podcast_id") val podcastId: String,
    @Json(name = "image_350") val image350: String,
    @Json(name = "show_name") val showName: String,
    @Json(name = "title") val title: String,
    @Json(name = "time") val time: String,
    @Json(name = "url_share") val urlShare: String,
    @Json(name = "mp3") val mp3: String
)
