/*
 * Removes a saved video from the favorite notes by passing its server id to the repository.
 */
package app.feat.video.domain

import app.core.data.contract.FavoriteNoteRepository

class DomainDeleteFavoriteVideo(
    private val favoriteNoteRepository: FavoriteNoteRepository
) {

    fun run(idServer: String) {
        favoriteNoteRepository.deleteFavoriteNote(serverId = idServer)
    }
}
