/*
 * Sends one newsletter's new subscription state to the repository. Email and both identifiers come
 * from the model, but the active flag comes from isChecked, so the caller chooses the target
 * state.
 */
package app.feat.profile.subFeature.newsletter.domain

import app.core.data.contract.NewsletterRepository
import app.core.data.rest.dto.newsletter.update.NewsletterUpdatePreferenceRequest
import app.feat.profile.subFeature.newsletter.presentation.presenter.NewsletterModel

class DomainUpdatePreferenceNewsletter (
    private val newsletterRepository: NewsletterRepository
) {

    fun run(newsletterModel: NewsletterModel, isChecked: Boolean) {
        newsletterRepository.updatePreference(
            NewsletterUpdatePreferenceRequest(
                active = isChecked,
                email = newsletterModel.emailUser,
                uid = newsletterModel.uidUser,
                uidpreference = newsletterModel.uidPreference,
            )
        )
    }

}
