/*
 * Reads the saving-data and theme settings from the local repository into a ConfigurationModel
 * that callers read after calling run; before that the field holds FALSE and LIGHT.
 */
package app.feat.profile.subFeature.configuration.domain

import app.core.constant.ConstantConfigurationSavingData
import app.core.constant.ConstantConfigurationTheme
import app.core.data.contract.ConfigurationLocalRepository
import app.feat.profile.subFeature.configuration.model.ConfigurationModel

class DomainGetConfiguration(private val configurationLocalRepository: ConfigurationLocalRepository) {

    var configurationModel: ConfigurationModel = ConfigurationModel(ConstantConfigurationSavingData.FALSE, ConstantConfigurationTheme.LIGHT)

    fun run() {
        // Each call replaces the whole model object instead of changing its fields.
        configurationModel = ConfigurationModel(
            savingData = configurationLocalRepository.getSavingData(),
            theme = configurationLocalRepository.getUpdateTheme()
        )
    }

}
