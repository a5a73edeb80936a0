/*
 * Loads the newsletter list for the current user into public state. run() reads the stored
 * session, fetches the profile email when a session exists, requests the list for that email and
 * maps each item into a NewsletterModel. Read newsletterList and isLogged only after run()
 * returns, because each call overwrites both.
 */
package app.feat.profile.subFeature.newsletter.domain

import app.core.data.contract.NewsletterRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository
import app.core.data.rest.dto.newsletter.list.NewsletterListResponseItem
import app.feat.profile.subFeature.newsletter.presentation.presenter.NewsletterModel

class DomainGetNewsletter (
    private val sessionRepository: SessionLocalRepository,
    private val profileRepository: UserProfileRepository,
    private val newsletterRepository: NewsletterRepository,
) {

    var newsletterList: ArrayList<NewsletterModel> = arrayListOf()
    var isLogged: Boolean = false


    private fun reset() {
        newsletterList = arrayListOf()
        isLogged = false
    }

    fun run () {
        // Clearing first means that a run which throws partway does not leave the previous call's
        // list behind.
        reset()
        // A null session becomes the empty string, so both cases count as logged out.
        val session = sessionRepository.getSession().orEmpty()
        var emailUser = ""
        if (session.isEmpty()) {
            isLogged = false
        } else {
            isLogged = true
            emailUser = profileRepository.get(session)!!.email
        }
        // When the user is logged out, the list is requested with an empty email, and a null
        // response throws here.
        val response = newsletterRepository.list(email = emailUser)!!
        newsletterList = mapNewsletterResponseToNewsletterModel(newslettersResponse = response)
    }


    // HELPER
    private fun mapNewsletterResponseToNewsletterModel (newslettersResponse: List<NewsletterListResponseItem>): ArrayList<NewsletterModel> {
        val newslettersModel = arrayListOf<NewsletterModel>()
        newslettersResponse.forEach { item ->
            val model = NewsletterModel (
                emailUser = item.email,
                frequencyStr = if (item.frecuency == "SEM") "Cada sábado" else "Diario",
                imgUri = item.img,
                isChecked = item.active,
                inProgress = false,
                uidPreference = item.uidpreference,
                uidUser = item.uid,
                isSubscription = item.isSubscription
            )
            newslettersModel.add(model)
        }
        return newslettersModel
    }
}
