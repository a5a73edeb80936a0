/*
 * Keeps the chosen saving-data value in a public field and writes it through the local repository
 * on every run call.
 */
package app.feat.profile.subFeature.configuration.domain

import app.core.data.contract.ConfigurationLocalRepository

class DomainUpdateSavingDataConfiguration(private val configurationLocalRepository: ConfigurationLocalRepository) {

    var savingData = 0

    fun run(savingDataSelected: Int) {
        savingData = savingDataSelected
        configurationLocalRepository.updateSavingData(savingDataSelected)
    }

}
