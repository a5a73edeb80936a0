/*
 * Describes a suscription by its id, name and description, parsed from the profile JSON.
 */
package app.core.data.rest.dto.userProfile.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Suscription(
    @Json(name = "description") val description: String,
    @Json(name = "name") val name: String,
    @Json(name = "suscription_id") val suscriptionId: String
)
