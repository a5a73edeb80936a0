/*
 * Registers Koin factory definitions for the detail feature: two domain use cases are built from
 * core data repositories, and two view models are built from those use cases and other domain
 * classes. Each `factory` builds a fresh instance on every lookup. Dependencies are looked up only
 * when a definition runs, so the order of the blocks does not matter.
 */
package app.feat.detail.application

import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.NewsRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.UserProfileRepository
import app.feat.detail.domain.DomainGetDataNotePage
import app.feat.detail.domain.DomainGetListNotes
import app.feat.detail.presentation.viewmodel.DetailMainViewModel
import app.feat.detail.subFeature.other.domain.DomainReviewMp3IsPrepared
import app.feat.detail.subFeature.other.domain.DomainSaveFavoriteNoteData
import app.feat.detail.subFeature.other.domain.DomainSaveNoteData
import app.feat.detail.subFeature.other.domain.DomainUnFavoriteNoteData
import app.feat.detail.subFeature.other.domain.DomainUpdateFontSize
import app.feat.detail.subFeature.other.presentation.viewmodel.NotePageViewModel
import zenmelia.lib.arch.application.ParentModuleSubFeaturesFactory
import org.koin.core.module.Module

internal class DetailModuleFactory : ParentModuleSubFeaturesFactory() {

    /**
     * `apply` adds the definitions to the module it is given and returns that same module as the
     * result of this override.
     */
    override fun makeAdditional(module: Module) =
        module.apply {
            // DOMAIN
            factory {
                // The notes and news parameters both resolve the single NewsRepository
                // definition, so they receive whatever that one binding provides.
                DomainGetListNotes(
                    sessionLocalRepository = get<SessionLocalRepository>(),
                    profileRepository = get<UserProfileRepository>(),
                    notesRepository = get<NewsRepository>(),
                    tmpNoteRepository = get<TmpNoteRepository>(),
                    newsRepository = get<NewsRepository>()
                )
            }

            // Like the notes use case, this pulls five repositories. A type with no binding in the
            // container fails only when this factory is first resolved, not when the module loads.
            factory { DomainGetDataNotePage(
                newsRepository = get<NewsRepository>(),
                configurationLocalRepository = get<ConfigurationLocalRepository>(),
                favoriteNoteRepository = get<FavoriteNoteRepository>(),
                sessionRepository = get<SessionLocalRepository>(),
                profileRepository = get<UserProfileRepository>())
            }

            // PRESENTATION
            factory {
                // Each lookup yields a new view model with its own use case instance, so two
                // screens never share state through this binding.
                DetailMainViewModel(
                    domainGetListNotes = get<DomainGetListNotes>()
                )
            }

            factory {
                // The five save, favorite, unfavorite, mp3-check and font-size classes must have
                // definitions somewhere in the container at lookup time, or construction throws.
                NotePageViewModel(
                    domainGetDataNotePage = get<DomainGetDataNotePage>(),
                    domainSaveNoteData = get<DomainSaveNoteData>(),
                    domainSaveFavoriteNoteData = get<DomainSaveFavoriteNoteData>(),
                    domainUnFavoriteNoteData = get<DomainUnFavoriteNoteData>(),
                    domainReviewMp3IsPrepared = get<DomainReviewMp3IsPrepared>(),
                    domainUpdateFontSize = get<DomainUpdateFontSize>()
                )
            }
        }
}
