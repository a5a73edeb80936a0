/*
 * Builds a Koin module that registers DomainGetSections and SideMenuViewModel as factories, so
 * every request gets a new instance with its constructor argument resolved by get().
 */
package app.feat.sidemenu.application

import app.feat.sidemenu.domain.DomainGetSections
import app.feat.sidemenu.presentation.viewmodel.SideMenuViewModel

import org.koin.core.module.Module
import org.koin.dsl.module

class SideMenuModuleFactory {

    fun make(): Module {

        return module {
            factory { DomainGetSections(get()) }
            factory {
                SideMenuViewModel(
                    get()
                )
            }
        }
    }
}
