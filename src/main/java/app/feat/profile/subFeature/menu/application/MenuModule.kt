/*
 * Registers the profile-menu use cases and view model as Koin factories on a module the caller
 * passes in, then returns that same module. Each get() resolves a repository or use case that must
 * already be bound in the Koin graph.
 */
package app.feat.profile.subFeature.menu.application

import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.TmpPodcastRepository
import app.core.data.contract.UserProfileRepository
import app.feat.profile.subFeature.menu.domain.DomainGetProfileData
import app.feat.profile.subFeature.menu.domain.DomainLogout
import app.feat.profile.subFeature.menu.presentation.viewmodel.SubMenuViewModel

import org.koin.core.module.Module

class MenuModule {
    fun make(module: Module): Module {
        module.factory {
            DomainGetProfileData(
                get<SessionLocalRepository>(),
                get<UserProfileRepository>()
            )
        }
        module.factory {
            DomainLogout(
                get<SessionLocalRepository>(),
                get<TmpNoteRepository>(),
                get<TmpPodcastRepository>(),
                get<ConfigurationLocalRepository>()
            )
        }
        // Built from the two factories above, so each SubMenuViewModel gets fresh
        // DomainGetProfileData and DomainLogout instances.
        module.factory {
            SubMenuViewModel(
                get<DomainGetProfileData>(),
                get<DomainLogout>()
            )
        }
        return module
    }
}
