package app.core.data.rest.dto.base.baseVersionApp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Filter sent to look up an app version.
 */
@JsonClass(generateAdapter = true)
data class BaseVersionAppRequest(
    @Json(name = "platform") val platform: String,
    @Json(name = "ver_num") val verNum: String
)
