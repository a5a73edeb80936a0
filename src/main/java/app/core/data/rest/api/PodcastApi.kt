/*
 * Serves podcast data for PodcastRepository. Each method forwards to ApiServer and passes the
 * executed request to callApiMethod, which yields the typed response.
 */
package app.core.data.rest.api

import app.core.data.contract.PodcastRepository
import app.core.data.rest.dto.podcast.byShowId.PodcastByShowIdResponse
import app.core.data.rest.dto.podcast.pages.PodcastPageResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class PodcastApi(private val api: ApiServer): PodcastRepository {

    override fun pages(): PodcastPageResponse = callApiMethod {
        api.podcastPages().execute()
    }

    /**
     * showId is passed unchanged to the server call.
     */
    override fun byShowId(showId: String): PodcastByShowIdResponse = callApiMethod {
        api.podcastByShowId(showId).execute()
    }
}
