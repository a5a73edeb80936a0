package app.feat.podcast.domain

import app.core.data.contract.FavoritePodcastRepository
import app.feat.podcast.map.PodcastMap
import app.feat.podcast.presenter.podcastResult.PodcastModel

class DomainSaveFavoritePodcast (
    private val tmpPodcastRepository: FavoritePodcastRepository) {

    /**
     * Converts the model to the tmp request form before saving.
     */
    fun run(podcast: PodcastModel) {
        tmpPodcastRepository.saveFavoritePodcast(PodcastMap.podcastModelToPodcastRequestTmp(podcast))
    }
}
