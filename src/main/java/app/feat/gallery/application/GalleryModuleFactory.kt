/*
 * Builds a Koin module that registers four domain classes and ResultsViewModel as factories. Each
 * request gets a new instance, and Koin resolves every get() argument by type from the rest of the
 * graph.
 */
package app.feat.gallery.application

import app.feat.gallery.domain.DomainDeleteFavoriteVideo
import app.feat.gallery.domain.DomainSaveFavoriteVideo
import app.feat.gallery.domain.DomainSaveGalleryData
import app.feat.gallery.domain.DomainSearchGallery
import app.feat.gallery.subFeature.results.presentation.viewmodel.ResultsViewModel

import org.koin.dsl.module

class GalleryModuleFactory {

    fun make() = module {

        /**
         * ### Domain
         */
        factory {
            // Both dependencies must be registered in another loaded module, or resolution fails
            // at runtime.
            DomainSearchGallery(
                get(),
                get()
            )
        }
        factory {
            DomainSaveGalleryData(
                get()
            )
        }

        factory {
            DomainDeleteFavoriteVideo(
                get()
            )
        }

        factory {
            DomainSaveFavoriteVideo(
                get()
            )
        }

        factory {
            // The four get() calls fill ResultsViewModel's constructor parameters by type, in
            // order.
            ResultsViewModel(
                get(),
                get(),
                get(),
                get()
            )
        }
    }

}
