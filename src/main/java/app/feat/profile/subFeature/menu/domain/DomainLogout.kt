/*
 * Logs the user out by blanking the stored session token, switching the home mode back to normal
 * and clearing the Emarsys contact.
 */
package app.feat.profile.subFeature.menu.domain

import app.core.constant.HomeModeGlobal
import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.TmpPodcastRepository

import com.emarsys.Emarsys

class DomainLogout (
    private val sessionLocalRepository: SessionLocalRepository,
    private val tmpNotePreference: TmpNoteRepository,
    private val tmpPodcastPreference: TmpPodcastRepository,
    private val configurationPreference: ConfigurationLocalRepository
){

    fun run() {
        // An empty token is what DomainGetProfileData reads as no user.
        sessionLocalRepository.updateSession("")
        HomeModeGlobal.setModeNormal()
        Emarsys.clearContact()
    }
}
