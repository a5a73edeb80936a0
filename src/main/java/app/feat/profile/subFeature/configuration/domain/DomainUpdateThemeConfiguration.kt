package app.feat.profile.subFeature.configuration.domain

import app.core.data.contract.ConfigurationLocalRepository

class DomainUpdateThemeConfiguration(private val configurationLocalRepository: ConfigurationLocalRepository) {

    var theme = 0

    /**
     * Stores the selection here, then writes it through the repository's setUpdateTheme.
     */
    fun run(themeSelected: Int) {
        theme = themeSelected
        configurationLocalRepository.setUpdateTheme(themeSelected)
    }

}
