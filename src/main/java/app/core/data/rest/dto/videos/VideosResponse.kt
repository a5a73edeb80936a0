package app.core.data.rest.dto.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Videos page.
 */
@JsonClass(generateAdapter = true)
data class VideosResponse(
    @Json(name = "components") val components: Components
)
