/*
 * Stores the selected podcast id, its play origin and an optional show id, which
 * DomainLoadPlaylistPodcast reads back.
 */
package app.feat.podcast.domain

import app.core.data.contract.TmpPodcastRepository

class DomainSavePodcast (
    private val tmpPodcastRepository: TmpPodcastRepository) {

    fun run(podcastId: String, origin: Int, showId: String = "") {
        tmpPodcastRepository.setPodcastId(podcastId)

        tmpPodcastRepository.setOrigin(origin)

        // An empty showId leaves the show id stored earlier unchanged.
        if (showId.isNotEmpty()) {
            tmpPodcastRepository.setShowId(showId)
        }
    }
}
