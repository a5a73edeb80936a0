/*
 * Carries one newsletter preference change as a JSON request body.
 */
package app.core.data.rest.dto.newsletter.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsletterUpdatePreferenceRequest(
    @Json(name="active")
    val active: Boolean,
    @Json(name="email")
    val email: String,
    @Json(name="uid")
    val uid: String,
    @Json(name="uidpreference")
    val uidpreference: String
)
