/*
 * Adds Koin factories for the profile-update use case and the two personal-data view models to the
 * caller's module, then returns that same module.
 */
package app.feat.profile.subFeature.personalData.application

import app.feat.profile.subFeature.personalData.domain.DomainUpdateProfileData
import app.feat.profile.subFeature.personalData.presentation.viewmodel.SubPersonalDataEditViewModel
import app.feat.profile.subFeature.personalData.presentation.viewmodel.SubPersonalDataViewModel

import org.koin.core.module.Module

class PersonalDataModule {
    fun make(module: Module): Module {
        module.factory {
            DomainUpdateProfileData(
                sessionRepository = get()  ,
                userProfileRepository = get()
            )
        }
        module.factory {
            SubPersonalDataViewModel()
        }
        // Each resolution builds a new view model whose get() pulls a fresh use case from the
        // factory above.
        module.factory {
            SubPersonalDataEditViewModel(
                domainUpdateProfileData = get()
            )
        }
        return module
    }
}
