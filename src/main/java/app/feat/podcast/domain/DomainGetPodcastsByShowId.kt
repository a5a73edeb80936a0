/*
 * Fetches one show's episodes by show id and keeps the show title and the episodes mapped to
 * podcast models; callers read title and podcastResult after run.
 */
package app.feat.podcast.domain

import app.core.data.contract.FavoritePodcastRepository
import app.core.data.contract.PodcastRepository
import app.feat.podcast.map.PodcastMap
import app.feat.podcast.presenter.podcastResult.PodcastModel

import java.util.ArrayList

class DomainGetPodcastsByShowId (
    private val podcastRepository: PodcastRepository,
    private val favoritePodcastRepository: FavoritePodcastRepository
) {

    /**
     * Empty until the first run, then replaced on each run.
     */
    var podcastResult: ArrayList<PodcastModel> = arrayListOf()
    var title: String = ""

    fun run(showId: String) {

        val response = podcastRepository.byShowId(showId)

        title = response.title

        // The favorite repository goes to the mapper along with the episodes.
        podcastResult = PodcastMap.episodeResponseToPodcastModel(response.episodes, favoritePodcastRepository)

    }
}
