/*
 * Registers the FAQ use case and view model as Koin factories, so every injection creates a new
 * instance.
 */
package app.feat.profile.subFeature.faq.application

import app.feat.profile.subFeature.faq.domain.DomainGetFaq
import app.feat.profile.subFeature.faq.presentation.viewmodel.SubFaqViewModel

import org.koin.core.module.Module

class FaqModule {
    fun make(module: Module) = module.apply {
        factory { DomainGetFaq(get()) }
        factory { SubFaqViewModel(get()) }
    }
}
