/*
 * Loads the signed-in user's profile: run reads the stored session token and, only when it is
 * non-empty, fetches the profile with it and maps it into a ProfileModel. Callers must call run
 * before reading existUser and userProfileModel.
 */
package app.feat.profile.subFeature.menu.domain

import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository
import app.feat.profile.model.ProfileModel

class DomainGetProfileData(
    private val sessionRepository: SessionLocalRepository,
    private val userProfileRepository: UserProfileRepository
) {
    var existUser: Boolean = false
    var userProfileModel = ProfileModel("", "", "", "", "", "")

    fun run() {
        // Reset first, so an empty session leaves blank fields instead of the previous user's
        // data.
        userProfileModel = ProfileModel("", "", "", "", "", "")
        val sessionToken = sessionRepository.getSession().orEmpty()
        if (sessionToken.isEmpty()) {
            existUser = false
            return
        }
        existUser = true
        val response = userProfileRepository.get(sessionToken)!!
        val email = response.email
        val firstName = response.firstName
        val lastName = response.lastName
        val phone = response.phone
        val uid = response.uid
        val suscription = response.suscription.name
        // An empty subscription name becomes "Sin Suscripción".
        val finalSuscription = suscription.ifEmpty { "Sin Suscripción" }

        userProfileModel = ProfileModel(
            firstName = firstName,
            lastName = lastName,
            email = email, phone = phone,
            uid = uid,
            suscriptionName = finalSuscription
        )
    }

}
