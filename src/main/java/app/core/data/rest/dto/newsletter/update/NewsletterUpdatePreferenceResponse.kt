/*
 * Holds the JSON reply to a newsletter preference update.
 */
package app.core.data.rest.dto.newsletter.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null, so the generated adapter rejects a reply that lacks any of them.
 */
@JsonClass(generateAdapter = true)
data class NewsletterUpdatePreferenceResponse(
    @Json(name = "message")
    val message: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "timeStamp")
    val timeStamp: String,
    @Json(name = "trace")
    val trace: String
)
