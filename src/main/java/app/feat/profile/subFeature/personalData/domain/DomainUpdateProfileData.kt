/*
 * Sends a profile's email, names, phone and uid to the user-profile repository, together with the
 * session token stored on the device.
 */
package app.feat.profile.subFeature.personalData.domain

import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository
import app.feat.profile.model.ProfileModel

class DomainUpdateProfileData(
    private val sessionRepository: SessionLocalRepository,
    private val userProfileRepository: UserProfileRepository,
) {
    fun run(profileModel: ProfileModel) {
        // A missing session becomes an empty string, so the update call still runs instead of
        // stopping on null.
        val session = sessionRepository.getSession().orEmpty()
        userProfileRepository.update(
            token = session,
            email = profileModel.email,
            firstName = profileModel.firstName,
            lastName = profileModel.lastName,
            phone = profileModel.phone,
            uid = profileModel.uid
        )
    }
}
