/*
 * Carries boolean access flags from a user profile payload.
 */
package app.core.data.rest.dto.userProfile.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * AccessDefault.get fills these positionally, so reordering the fields changes its defaults.
 */
@JsonClass(generateAdapter = true)
data class Access(
    @Json(name = "to_ads") val toAds: Boolean,
    @Json(name = "to_form_suscription") val toFormSuscription: Boolean,
    @Json(name = "to_home_plus") val toHomePlus: Boolean,
    @Json(name = "to_printed") val toPrinted: Boolean,
    @Json(name = "to_story_plus") val toStoryPlus: Boolean
)
