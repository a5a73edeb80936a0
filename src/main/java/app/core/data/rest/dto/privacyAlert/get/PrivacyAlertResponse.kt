/*
 * Wraps the privacy alert object found under the JSON key privacy_alert.
 */
package app.core.data.rest.dto.privacyAlert.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyAlertResponse(
    @Json(name = "privacy_alert") val privacyAlert: PrivacyAlert
)
