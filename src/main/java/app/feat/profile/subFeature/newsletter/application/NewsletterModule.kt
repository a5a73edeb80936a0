/*
 * Registers the newsletter sub-feature's bindings into a Koin module passed in by the caller, then
 * returns that same module. Every binding is a factory, so each resolution builds a new instance.
 * The view model's two domain objects come from the factories registered above it. The three
 * repository types are not bound here and must be bound elsewhere for resolution to succeed.
 */
package app.feat.profile.subFeature.newsletter.application

import app.core.data.contract.NewsletterRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository
import app.feat.profile.subFeature.newsletter.domain.DomainGetNewsletter
import app.feat.profile.subFeature.newsletter.domain.DomainUpdatePreferenceNewsletter
import app.feat.profile.subFeature.newsletter.presentation.viewmodel.SubNewsletterViewModel

import org.koin.core.module.Module

class NewsletterModule {

    fun make(module: Module): Module {
        module.factory {
            DomainGetNewsletter(
                get<SessionLocalRepository>(),
                get<UserProfileRepository>(),
                get<NewsletterRepository>()
            )
        }
        module.factory {
            DomainUpdatePreferenceNewsletter(get<NewsletterRepository>())
        }
        module.factory {
            // Koin resolves these get calls only when the factory runs, so the order of
            // registration inside make does not matter.
            SubNewsletterViewModel(
                get<DomainGetNewsletter>(),
                get<DomainUpdatePreferenceNewsletter>()
            )
        }
        return module
    }
}
