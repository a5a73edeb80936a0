/*
 * Registers the privacy sub-feature with Koin. Both entries are factories, so each resolution
 * builds a new domain object or view model, with its constructor argument resolved through get().
 */
package app.feat.profile.subFeature.privacity.application

import app.feat.profile.subFeature.privacity.domain.DomainGetPrivacity
import app.feat.profile.subFeature.privacity.presentation.viewmodel.SubPrivacityViewModel
import org.koin.core.module.Module

class PrivacityModule {

    fun make(module: Module): Module {
        module.apply {

            //domain
            factory {
                DomainGetPrivacity(get())
            }

            //view model
            factory {
                SubPrivacityViewModel(get())
            }
        }
        return module
    }
}
