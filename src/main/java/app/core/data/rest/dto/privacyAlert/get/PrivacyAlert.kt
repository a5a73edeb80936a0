/*
 * Holds the title and content text of a privacy alert parsed from JSON.
 */
package app.core.data.rest.dto.privacyAlert.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyAlert(
    @Json(name = "content") val content: String,
    @Json(name = "title") val title: String
)
