/*
 * Adds the splash screen's Koin bindings to the given module and returns it. DomainGetDataNote
 * gets six constructor arguments resolved with get(), and SplashViewModel gets one.
 */
package app.feat.detail.subFeature.splash.application

import app.feat.detail.subFeature.splash.domain.DomainGetDataNote
import app.feat.detail.subFeature.splash.presentation.viewmodel.SplashViewModel

import org.koin.core.module.Module

class SplashModule {
    fun make(module: Module): Module {
        module.apply {
            // factory makes Koin build a new instance on each request.
            factory {
                DomainGetDataNote(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }

            factory {
                SplashViewModel(get())
            }
        }
        return module
    }
}
