package app.feat.profile.subFeature.privacity.domain

import app.core.data.contract.PrivacyAlertRepository

class DomainGetPrivacity(private val privacyAlertRepository: PrivacyAlertRepository) {

    var terms: String = ""

    fun run() {
        // terms stays empty until run() is called, and each call overwrites it.
        terms = privacyAlertRepository.get().privacyAlert.content
    }


}
