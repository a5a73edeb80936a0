/*
 * Moshi parses one newsletter entry into active and subscription flags, display strings and uid
 * identifiers, and every field is required.
 */
package app.core.data.rest.dto.newsletter.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsletterListResponseItem(
    @Json(name = "active")
    val active: Boolean,
    @Json(name = "email")
    val email: String,
    @Json(name = "frecuency")
    val frecuency: String,
    @Json(name = "img")
    val img: String,
    @Json(name = "is_subscription")
    val isSubscription: Boolean,
    @Json(name = "name")
    val name: String,
    @Json(name = "uid")
    val uid: String,
    @Json(name = "uidpreference")
    val uidpreference: String
)
