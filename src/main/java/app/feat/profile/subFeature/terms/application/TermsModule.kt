/*
 * Registers the terms screen's domain class and view model as factories on a Koin module.
 */
package app.feat.profile.subFeature.terms.application

import app.feat.profile.subFeature.terms.domain.DomainGetTerms
import app.feat.profile.subFeature.terms.presentation.viewmodel.SubTermsViewModel

import org.koin.core.module.Module

class TermsModule {

    fun make(module: Module): Module {
        // Adds to the module passed in and returns it; each get() is resolved by Koin from the
        // constructor's parameter type.
        return module.apply {
            // Domain
            factory { DomainGetTerms(get()) }
            // Presentation
            factory { SubTermsViewModel(get()) }
        }
    }
}
