/*
 * Saves a note as a favorite by packing its id, title, section and image URI into a
 * FavoriteNoteDto for the favorite-note repository.
 */
package app.feat.detail.subFeature.other.domain

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.sqlite.dto.FavoriteNoteDto

class DomainSaveFavoriteNoteData (
    private val favoriteNoteRepository: FavoriteNoteRepository
){

    fun run(id: String, title: String, section: String, uriImg: String) {
        favoriteNoteRepository.saveFavoriteNote(
            FavoriteNoteDto(
                id,
                title,
                section,
                uriImg
            )
        )
    }
}
