/*
 * Saves a podcast as a favorite by mapping the model and handing the result to the favorite
 * repository in one step.
 */
package app.feat.podcast.domain

import app.core.data.contract.FavoritePodcastRepository
import app.feat.podcast.map.PodcastMap
import app.feat.podcast.presenter.podcastResult.PodcastModel

class DomainSaveFavoritePodcast (
    private val favoritePodcastRepository: FavoritePodcastRepository) {

    /**
     * Converts the model to a FavoritePodcastDto before saving.
     */
    fun run(podcast: PodcastModel) {
        favoritePodcastRepository.saveFavoritePodcast(PodcastMap.podcastModelToFavoritePodcastDto(podcast))
    }
}
