/*
 * Builds a Koin module whose factories create a new ReviewVersionDomain and a SplashViewModel, on
 * Dispatchers.IO, per request.
 */
package app.feat.splash.application

import app.feat.splash.domain.ReviewVersionDomain
import app.feat.splash.presentation.viewmodel.SplashViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

class SplashModuleFactory {
    fun make() = module {

        factory { ReviewVersionDomain(get())}
        factory { SplashViewModel(Dispatchers.IO,get()) }
    }
}
