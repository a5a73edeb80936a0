/*
 * Registers the font size feature in the given Koin module. Each class is a factory, so every
 * injection creates a new instance, and get() resolves each constructor argument.
 */
package app.feat.profile.subFeature.fontSize.application

import app.feat.profile.subFeature.fontSize.domain.DomainGetFontSize
import app.feat.profile.subFeature.fontSize.domain.DomainUpdateFontSize
import app.feat.profile.subFeature.fontSize.presentation.viewmodel.SubFontSizeViewModel

import org.koin.core.module.Module

class FontSizeModule {
    fun make(module: Module): Module = module.apply {

        /** Domain */
        factory { DomainGetFontSize(get()) }
        factory { DomainUpdateFontSize(get()) }

        /** Presentation */
        factory { SubFontSizeViewModel(get(), get()) }
    }
}
