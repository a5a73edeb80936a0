/*
 * Builds a Koin module whose factories create a new domain object and IO-dispatched view model on
 * every injection request.
 */
package app.feat.loadinitial.application

import app.feat.loadinitial.domain.GetDataInitialDomain
import app.feat.loadinitial.presentation.viewmodel.LoadInitialMainViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

class LoadInitialModuleFactory {
    fun make() = module {
        factory { GetDataInitialDomain(get(), get(), get()) }
        factory { LoadInitialMainViewModel(Dispatchers.IO, get()) }
    }
}
