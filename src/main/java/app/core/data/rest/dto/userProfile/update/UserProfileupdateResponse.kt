package app.core.data.rest.dto.userProfile.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The profile as stored after the update.
 */
@JsonClass(generateAdapter = true)
data class UserProfileupdateResponse(
    @Json(name = "email") val email: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "uid") val uid: String
)
