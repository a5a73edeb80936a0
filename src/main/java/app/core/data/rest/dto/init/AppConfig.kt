/*
 * Holds two logo strings decoded by Moshi, with the JSON key logo_2 mapped to logo2.
 */
package app.core.data.rest.dto.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfig(
    @Json(name  = "logo") val logo: String,
    @Json(name  = "logo_2") val logo2: String
)
