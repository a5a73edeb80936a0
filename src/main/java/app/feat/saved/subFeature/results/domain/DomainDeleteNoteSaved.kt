/*
 * Removes a saved note from favorites by passing its server id straight to the favorite-note
 * repository.
 */
package app.feat.saved.subFeature.results.domain

import app.core.data.contract.FavoriteNoteRepository

class DomainDeleteNoteSaved(
    private val favoriteNoteRepository: FavoriteNoteRepository
) {
    fun run(idServer: String){
        favoriteNoteRepository.deleteFavoriteNote(idServer)
    }
}
