/*
 * Adds factory definitions for the saved-results use cases and ResultsViewModel to a
 * caller-supplied Koin module, then returns that same module.
 */
package app.feat.saved.subFeature.results.application

import app.feat.saved.subFeature.results.domain.DomainDeleteNoteSaved
import app.feat.podcast.domain.DomainDeletePodcastFavorite
import app.feat.saved.subFeature.results.domain.DomainSaveNoteId
import app.feat.podcast.domain.DomainSavePodcast
import app.feat.saved.subFeature.results.domain.DomainSearchNotesSaved
import app.feat.saved.subFeature.results.presentation.viewmodel.ResultsViewModel
import org.koin.core.module.Module

class ResultsModule {
    fun make(module: Module): Module{
        // A factory builds a new instance on each resolution, and every get() resolves one
        // constructor argument by type, failing at runtime if no matching definition exists.
        module.factory<DomainSearchNotesSaved> { DomainSearchNotesSaved(get(),get()) }
        module.factory<DomainSaveNoteId>{ DomainSaveNoteId(get()) }
        module.factory<DomainDeleteNoteSaved>{ DomainDeleteNoteSaved(get()) }
        module.factory<DomainDeletePodcastFavorite>{ DomainDeletePodcastFavorite(get()) }
        module.factory<DomainSavePodcast>{ DomainSavePodcast(get()) }
        module.factory<ResultsViewModel> {
            ResultsViewModel(get(),get(),get(),get(),get())
        }
        return module
    }
}
