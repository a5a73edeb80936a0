/*
 * Registers the configuration sub-feature's three domain use cases and its view model as Koin
 * factories, so every request builds a new instance with its constructor arguments resolved from
 * the graph.
 */
package app.feat.profile.subFeature.configuration.application

import app.feat.profile.subFeature.configuration.domain.DomainGetConfiguration
import app.feat.profile.subFeature.configuration.domain.DomainUpdateSavingDataConfiguration
import app.feat.profile.subFeature.configuration.domain.DomainUpdateThemeConfiguration
import app.feat.profile.subFeature.configuration.presentation.viewmodel.ConfigurationViewModel
import org.koin.core.module.Module

class ConfigurationModule {
    /**
     * Adds the definitions to the module it is given and returns that same module.
     */
    fun make(module: Module): Module = module.apply {
        factory { DomainGetConfiguration(get()) }
        factory { DomainUpdateSavingDataConfiguration(get()) }
        factory { DomainUpdateThemeConfiguration(get()) }
        factory { ConfigurationViewModel(get(), get(), get()) }
    }
}
