/*
 * Removes a saved favorite podcast by passing its server id to the favorite repository.
 */
package app.feat.podcast.domain

import app.core.data.contract.FavoritePodcastRepository

class DomainDeletePodcastFavorite (
    private val favoritePodcastRepository: FavoritePodcastRepository) {

    fun run(idServer:String) {
        favoritePodcastRepository.deleteFavoritePodcast(idServer)

    }
}
