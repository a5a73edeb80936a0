/*
 * Adds bindings to a given Koin module and returns that same module. It adds five domain classes,
 * each built from one resolved dependency, and OtherViewModel, built from five. Every binding is a
 * factory, so each injection creates a new instance.
 */
package app.feat.detail.subFeature.other.application

import app.feat.detail.subFeature.other.domain.DomainReviewMp3IsPrepared
import app.feat.detail.subFeature.other.domain.DomainSaveFavoriteNoteData
import app.feat.detail.subFeature.other.domain.DomainSaveNoteData
import app.feat.detail.subFeature.other.domain.DomainUnFavoriteNoteData
import app.feat.detail.subFeature.other.domain.DomainUpdateFontSize
import app.feat.detail.subFeature.other.presentation.viewmodel.OtherViewModel
import org.koin.core.module.Module

class OtherModule {

    fun make( module: Module ): Module {
        module.factory { DomainSaveNoteData(get()) }
        module.factory { DomainSaveFavoriteNoteData(get()) }
        module.factory { DomainUnFavoriteNoteData(get()) }
        module.factory { DomainReviewMp3IsPrepared(get()) }
        module.factory { DomainUpdateFontSize(get()) }

        // Each get() is resolved by its constructor parameter type, so each of those types must be
        // bound here or in another loaded module.
        module.factory {  OtherViewModel( get(), get(), get(), get(), get() ) }
        return module
    }

}
