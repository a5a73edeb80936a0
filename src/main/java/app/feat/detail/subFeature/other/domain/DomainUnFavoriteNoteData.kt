/*
 * Removes a favorite note by passing its id to the favorite-note repository.
 */
package app.feat.detail.subFeature.other.domain

import app.core.data.contract.FavoriteNoteRepository

class DomainUnFavoriteNoteData (
    private val favoriteNoteRepository: FavoriteNoteRepository
){

    fun run(id: String) {
        favoriteNoteRepository.deleteFavoriteNote(id)
    }
}
