/*
 * Moshi model of one app version record. Codegen builds its adapter, and @Json maps the snake_case
 * keys to the properties.
 */
package app.core.data.rest.dto.app.version

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersionAndroidResponse(
    @Json(name = "app_force_update")
    val appForceUpdate: Boolean,
    @Json(name = "app_platform")
    val appPlatform: String,
    @Json(name = "app_version")
    val appVersion: String,
    @Json(name = "created_at")
    val createdAt: String
)
