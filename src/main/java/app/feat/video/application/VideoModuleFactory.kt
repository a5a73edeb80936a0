/*
 * Builds a Koin module that registers the video search, save and favorite use cases, two
 * podcast-loading use cases and the results view model. Each get() resolves a constructor argument
 * by type when the definition is requested, not when the module is built, so the dependencies only
 * need to be available when an instance is asked for.
 */
package app.feat.video.application

import app.feat.gallery.domain.DomainDeleteFavoriteVideo
import app.feat.podcast.domain.DomainGetPodcastsByShowId
import app.feat.podcast.domain.DomainLoadPlaylistPodcast
import app.feat.video.domain.DomainSaveFavoriteVideo
import app.feat.video.domain.DomainSaveVideo
import app.feat.video.domain.DomainSearchVideo
import app.feat.video.subFeature.results.presentation.viewmodel.ResultsViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class VideoModuleFactory {
    /**
     * Each call builds a new Module instance.
     */
    fun make(): Module {
        return module {
            // factory builds a fresh instance on every resolution instead of sharing one.
            factory { DomainSearchVideo(get(), get()) }
            factory { DomainSaveVideo(get()) }
            factory { DomainDeleteFavoriteVideo(get()) }
            factory { DomainSaveFavoriteVideo(get()) }
            factory {
                DomainGetPodcastsByShowId(
                    get(),
                    get(),
                )
            }
            factory {
                DomainLoadPlaylistPodcast(
                    get(),
                    get(),
                    get(),
                )
            }

            // The four arguments are matched by type, either from the factories above or from
            // other loaded modules.
            factory {
                ResultsViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
    }
}
