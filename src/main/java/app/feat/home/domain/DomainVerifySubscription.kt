/*
 * Checks for a stored session and, when one exists, loads the user's profile to record login
 * state, whether a subscription exists and the access flags for the UI. run() must be called
 * before isLogued, existSubscription or accessModelUI are read, because until then they keep their
 * defaults.
 */
package app.feat.home.domain

import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository
import app.core.data.rest.dto.userProfile.get.Access
import app.core.ui.model.AccessModelUI

class DomainVerifySubscription constructor(
    private val profileRepository: UserProfileRepository,
    private val sessionPreference: SessionLocalRepository
) {
    var isLogued = false
    var existSubscription = false
    var accessModelUI = AccessModelUI()
    fun run() {
        val userSessionData = sessionPreference.getSession()
        // Without a stored session the user is not logged in
        if (userSessionData.isNullOrEmpty()) {
            return
        }
        isLogued = true
        // The !! throws if the repository returns null, even though a session is stored.
        val response = profileRepository.get(userSessionData)!!
        // A subscription counts as present only when its name is non-empty.
        existSubscription = response.suscription.name.isNotEmpty()
        setPermission(response.access)
    }

    fun setPermission(access: Access) {
        accessModelUI.toAds = access.toAds
        accessModelUI.toFormSuscription = access.toFormSuscription
        accessModelUI.toHomePlus = access.toHomePlus
        accessModelUI.toPrinted = access.toPrinted
        accessModelUI.toStoryPlus = access.toStoryPlus
    }
}
