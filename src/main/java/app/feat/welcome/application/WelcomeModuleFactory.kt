/*
 * Builds a Koin module with two factories: the notes domain, built from the container's
 * WelcomeRepository, and WelcomeViewModel, given Dispatchers.IO and that domain.
 */
package app.feat.welcome.application

import app.core.data.contract.WelcomeRepository
import app.feat.welcome.domain.GetWelcomeMainNotesDomain
import app.feat.welcome.presentation.viewmodel.WelcomeViewModel

import kotlinx.coroutines.Dispatchers

import org.koin.core.module.Module
import org.koin.dsl.module

class WelcomeModuleFactory {
    fun make(): Module {
        return module {
            // factory gives a new instance on every request, so each view model gets its own
            // domain object.
            factory {
                GetWelcomeMainNotesDomain(get<WelcomeRepository>())
            }
            factory {
                WelcomeViewModel(
                    Dispatchers.IO,
                    get<GetWelcomeMainNotesDomain>()
                )
            }
        }
    }
}
