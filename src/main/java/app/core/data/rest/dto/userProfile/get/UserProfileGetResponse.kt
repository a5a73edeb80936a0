/*
 * Models the user profile JSON: contact details, uid, and nested Suscription and Access objects.
 */
package app.core.data.rest.dto.userProfile.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are non-null, so the generated adapter fails when any key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class UserProfileGetResponse (
    @Json(name = "email") val email: String,
    @Json(name = "first_name") val firstName : String,
    @Json(name = "last_name") val lastName : String,
    @Json(name = "phone") val phone: String,
    @Json(name = "uid") val uid: String,
    @Json(name = "suscription") val suscription: Suscription,
    @Json(name = "access") val access: Access
)
