/*
 * Saves the chosen font size by passing it directly to the local configuration repository.
 */
package app.feat.detail.subFeature.other.domain

import app.core.data.contract.ConfigurationLocalRepository

class DomainUpdateFontSize (
    private val configurationLocalRepository: ConfigurationLocalRepository
){

    fun run(fontSize: Int) {
        configurationLocalRepository.updateFontSize(fontSize)
    }
}
