/*
 * Builds a Koin module that registers the podcast feature's domain classes and view models as
 * factories, so each injection gets a new instance. Every constructor argument is filled by get(),
 * which looks up a registered definition by parameter type when the object is requested. Any type
 * that is not registered in a loaded module makes that lookup fail at runtime.
 */
package app.feat.podcast.application

import app.feat.podcast.domain.DomainDeletePodcastFavorite
import app.feat.podcast.domain.DomainGetPodcastsByShowId
import app.feat.podcast.domain.DomainLoadPlaylistPodcast
import app.feat.podcast.domain.DomainSaveFavoritePodcast
import app.feat.podcast.domain.DomainSavePodcast
import app.feat.podcast.domain.DomainSearchPodcast
import app.feat.podcast.subFeature.category.presentation.viewmodel.CategoryViewModel
import app.feat.podcast.subFeature.player.presentation.viewmodel.PlayerViewModel
import app.feat.podcast.subFeature.results.presentation.viewmodel.ResultsViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class PodcastModuleFactory {

    /**
     * Each call builds a new Module, and it has effect only once it is loaded into Koin.
     */
    fun make(): Module = module {

        // Using factory instead of single means no instance is shared between consumers.
        factory {
            DomainSearchPodcast(
                get(),
                get()
            )
        }
        factory {
            DomainSavePodcast(
                get()
            )
        }
        factory {
            DomainDeletePodcastFavorite(
                get()
            )
        }
        factory {
            DomainSaveFavoritePodcast(
                get()
            )
        }
        factory {
            DomainGetPodcastsByShowId(
                get(),
                get()
            )
        }
        factory {
            DomainLoadPlaylistPodcast(
                get(),
                get(),
                get()
            )
        }

        //VIEW-MODEL
        factory {
            // A view model built as a plain factory is not scoped to any lifecycle owner.
            ResultsViewModel(
                get(),
                get(),
                get(),
                get()
            )
        }
        factory {
            PlayerViewModel(
                get(),
                get(),
                get()
            )
        }
        factory {
            CategoryViewModel(
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
