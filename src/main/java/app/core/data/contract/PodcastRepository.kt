/*
 * Declares a podcast source that returns the pages response, or one show's podcasts by its id.
 */
package app.core.data.contract

import app.core.data.rest.dto.podcast.byShowId.PodcastByShowIdResponse
import app.core.data.rest.dto.podcast.pages.PodcastPageResponse

interface PodcastRepository {
    fun pages():PodcastPageResponse
    fun byShowId(showId: String): PodcastByShowIdResponse
}
