/*
 * Removes a favorite podcast by handing its server id to the favorite-podcast repository, with no
 * other logic.
 */
package app.feat.saved.subFeature.results.domain

import app.core.data.contract.FavoritePodcastRepository

class DomainDeletePodcastFavorite(
    private val favoritePodcastRepository: FavoritePodcastRepository
) {
    fun run(idServer: String){
        favoritePodcastRepository.deleteFavoritePodcast(idServer)
    }
}
