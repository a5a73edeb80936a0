package app.core.data.rest.dto.podcast.byShowId

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One show with its episodes.
 */
@JsonClass(generateAdapter = true)
data class PodcastByShowIdResponse(
    @Json(name = "title") val title: String,
    @Json(name = "episodes") val episodes: List<Episode>
)
