/*
 * Implements NewsletterRepository over ApiServer. It lists the newsletters for an email and
 * updates a user's newsletter preferences, each through callApiMethod.
 */
package app.core.data.rest.api

import app.core.data.contract.NewsletterRepository
import app.core.data.rest.dto.newsletter.list.NewsletterListResponseItem
import app.core.data.rest.dto.newsletter.update.NewsletterUpdatePreferenceRequest
import app.core.data.rest.dto.newsletter.update.NewsletterUpdatePreferenceResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class NewsletterApi(private val api: ApiServer) : NewsletterRepository {
    override fun list(email: String): List<NewsletterListResponseItem> = callApiMethod { api.newsletterList(email).execute() }

    /**
     * The uid is read from the request itself and passed as its own argument, next to the full
     * request.
     */
    override fun updatePreference(updatePreferenceRequest: NewsletterUpdatePreferenceRequest): NewsletterUpdatePreferenceResponse = callApiMethod { api.newsletterUpdatePreference(updatePreferenceRequest.uid , updatePreferenceRequest).execute() }

}
