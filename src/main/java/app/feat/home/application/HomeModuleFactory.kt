/*
 * Builds a Koin module that wires the home feature: repository contracts feed six domain use
 * cases, which in turn feed HomeViewModel. Every binding here is a factory, so each resolution
 * constructs fresh use cases and a fresh view model rather than sharing one instance between
 * callers.
 */
package app.feat.home.application

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.NewsRepository
import app.core.data.contract.PagesHomeRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.UserProfileRepository
import app.feat.home.domain.DomainGetHomeData
import app.feat.home.domain.DomainGetProminentData
import app.feat.home.domain.DomainSaveFavoriteNoteData
import app.feat.home.domain.DomainSaveNoteData
import app.feat.home.domain.DomainUnFavoriteNoteData
import app.feat.home.domain.DomainVerifySubscription
import app.feat.home.presentation.viewmodel.HomeViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class HomeModuleFactory {

    /**
     * Definitions resolve lazily when get is called, so their order in this block does not matter;
     * each repository contract must be registered in the running Koin container, or resolution
     * fails at that call.
     */
    fun make(): Module = module {
        factory {
            DomainGetHomeData(
                get<PagesHomeRepository>(),
                get<FavoriteNoteRepository>(),
                get<SessionLocalRepository>(),
                get<UserProfileRepository>()
            )
        }
        factory {
            DomainGetProminentData(
                get<NewsRepository>(),
                get<FavoriteNoteRepository>()
            )
        }
        factory {
            DomainSaveNoteData(
                get<TmpNoteRepository>()
            )
        }
        factory {
            DomainSaveFavoriteNoteData(
                get<FavoriteNoteRepository>()
            )
        }
        factory {
            DomainUnFavoriteNoteData(
                get<FavoriteNoteRepository>()
            )
        }
        factory {
            DomainVerifySubscription(
                get<UserProfileRepository>(),
                get<SessionLocalRepository>()
            )
        }
        // As a factory, every injection yields a new view model holding its own newly built
        // use-case instances, never a cached one.
        factory {
            HomeViewModel(
                get<DomainGetHomeData>(),
                get<DomainGetProminentData>(),
                get<DomainSaveNoteData>(),
                get<DomainSaveFavoriteNoteData>(),
                get<DomainUnFavoriteNoteData>(),
                get<DomainVerifySubscription>()
            )
        }
    }
}
