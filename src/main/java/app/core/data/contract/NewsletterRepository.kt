/*
 * Declares newsletter calls whose results may be null: listing by email, and updating preferences
 * from a request object.
 */
package app.core.data.contract

import app.core.data.rest.dto.newsletter.list.NewsletterListResponseItem
import app.core.data.rest.dto.newsletter.update.NewsletterUpdatePreferenceRequest
import app.core.data.rest.dto.newsletter.update.NewsletterUpdatePreferenceResponse

interface NewsletterRepository {
    /**
     * A null result is distinct from an empty list, so callers check for both.
     */
    fun list(email:String): List<NewsletterListResponseItem>?
    fun updatePreference(updatePreferenceRequest: NewsletterUpdatePreferenceRequest): NewsletterUpdatePreferenceResponse?
}
