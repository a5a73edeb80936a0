package app.feat.profile.subFeature.privacity.domain

import app.core.data.contract.PrivacyAlertRepository

class DomainGetPrivacity(private val privacyAlertRepository: PrivacyAlertRepository) {

    var privacyText: String = ""

    fun run() {
        // privacyText stays empty until run() is called, and each call overwrites it.
        privacyText = privacyAlertRepository.get().privacyAlert.content
    }


}
