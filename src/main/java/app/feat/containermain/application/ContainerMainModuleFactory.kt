/*
 * Builds the Koin module for this feature, where one ConfigurationPreference instance is shared,
 * while DomainUpdateTotals and MainViewModel are built anew on each resolve.
 */
package app.feat.containermain.application

import app.core.data.contract.BaseRepository
import app.core.data.preference.ConfigurationPreference
import app.feat.containermain.domain.DomainUpdateTotals
import app.feat.containermain.presentation.viewmodel.MainViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class ContainerMainModuleFactory {

    fun make() : Module{
        return module {
            factory {
                // BaseRepository has no definition in this module, so resolving fails unless
                // another loaded module supplies one.
                DomainUpdateTotals(get<BaseRepository>())
            }
            single {
                ConfigurationPreference()
            }
            factory {
                MainViewModel(get<DomainUpdateTotals>(),get<ConfigurationPreference>())

            }
        }
    }
}
