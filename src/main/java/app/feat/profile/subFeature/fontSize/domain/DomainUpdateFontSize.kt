/*
 * Saves the chosen font size by passing it unchanged to the configuration repository.
 */
package app.feat.profile.subFeature.fontSize.domain

import app.core.data.contract.ConfigurationLocalRepository

class DomainUpdateFontSize(private val configurationLocalRepository: ConfigurationLocalRepository) {
    fun run(fontSizeSelected: Int) {
        configurationLocalRepository.updateFontSize(fontSizeSelected)
    }
}
