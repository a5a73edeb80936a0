/*
 * Loads and changes a saving-data option and a theme through three domain use cases, and keeps the
 * result in configurationModel. Each method wraps its work in a TaskThreeState bound to this view
 * model and _state, sets a start code, then runs a block. The block calls the use case and copies
 * the value the use case exposes afterwards. Observers read the progress codes through state.
 */
package app.feat.profile.subFeature.configuration.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.core.constant.ConstantConfigurationSavingData
import app.core.constant.ConstantConfigurationTheme
import app.feat.profile.subFeature.configuration.domain.DomainGetConfiguration
import app.feat.profile.subFeature.configuration.domain.DomainUpdateSavingDataConfiguration
import app.feat.profile.subFeature.configuration.domain.DomainUpdateThemeConfiguration
import app.feat.profile.subFeature.configuration.model.ConfigurationModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class ConfigurationViewModel(
    private val domainGetConfiguration: DomainGetConfiguration,
    private val domainUpdateSavingDataConfiguration: DomainUpdateSavingDataConfiguration,
    private val domainUpdateThemeConfiguration: DomainUpdateThemeConfiguration
) : ParentViewModel() {

    /**
     * Mutable backing field: only state is exposed, as read-only LiveData, and default_ seeds it
     * with GET_DATA.
     */
    private var _state: MutableLiveData<Int> = MutableLiveData<Int>().default_(GET_DATA)
    val state: LiveData<Int> get() = _state
    /**
     * Defaults to saving data TRUE and a LIGHT theme until getConfiguration replaces the whole
     * object.
     */
    var configurationModel: ConfigurationModel = ConfigurationModel(ConstantConfigurationSavingData.TRUE, ConstantConfigurationTheme.LIGHT)

    fun getConfiguration() {
        TaskThreeState(this, _state)
            .setState(GET_DATA)
            .run {
                domainGetConfiguration.run()
                configurationModel = domainGetConfiguration.configurationModel
            }
    }

    fun updateTheme(themeSelected: Int) {
        TaskThreeState(this, _state)
            .setState(UPDATE_OPTION)
            .run {
                domainUpdateThemeConfiguration.run(themeSelected)
                // Mutates the current model in place, so an update made before getConfiguration
                // changes the default model.
                configurationModel.theme = domainUpdateThemeConfiguration.theme
            }
    }

    fun updateSavingData(savingData: Int) {
        TaskThreeState(this, _state)
            .setState(UPDATE_OPTION)
            .run {
                domainUpdateSavingDataConfiguration.run(savingData)
                configurationModel.savingData =
                    domainUpdateSavingDataConfiguration.savingData
            }
    }

    /**
     * Codes in the 100s belong to loading and codes in the 200s to option updates.
     */
    companion object {
        const val GET_DATA = 101
        const val OK_GET_DATA = 102
        const val ERROR_GET_DATA = 103
        const val UPDATE_OPTION = 201
        const val OK_UPDATE_OPTION = 202
        const val ERROR_UPDATE_OPTION = 203
    }
}
