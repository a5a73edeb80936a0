/*
 * Records a podcast selection in the temporary podcast repository: the id and origin always, and
 * the show id only when one is given.
 */
package app.feat.saved.subFeature.results.domain

import app.core.data.contract.TmpPodcastRepository

class DomainSavePodcast(
    private val tmpPodcastRepository: TmpPodcastRepository
) {
    fun run(podcastId: String, origin: Int, showId: String = ""){
        tmpPodcastRepository.setPodcastId(podcastId)
        tmpPodcastRepository.setOrigin(origin)
        // An empty showId, which is the default, leaves any show id stored earlier untouched.
        if (showId.isNotEmpty()){
            tmpPodcastRepository.setShowId(showId)
        }
    }
}
