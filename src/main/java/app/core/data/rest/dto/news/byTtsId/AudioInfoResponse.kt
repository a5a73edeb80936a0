package app.core.data.rest.dto.news.byTtsId

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Audio of a note read aloud; mp3 is null while the audio is not ready.
 */
@JsonClass(generateAdapter = true)
data class AudioInfoResponse(
    @Json(name = "mp3") val mp3: String?
)
