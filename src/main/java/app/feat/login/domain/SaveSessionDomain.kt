/*
 * Saves the token locally, then registers the uid of that token's profile as the Emarsys contact.
 * The save comes first, so it persists if the lookup fails.
 */
package app.feat.login.domain

import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository

import com.emarsys.Emarsys

internal class SaveSessionDomain(
        private val sessionLocalRepository: SessionLocalRepository,
        private val profileRepository: UserProfileRepository
) {
    fun run(token: String) {
        sessionLocalRepository.updateSession(token)
        Emarsys.setContact(
            (1012),
            profileRepository.get(token)!!.uid
        )
    }
}
