/*
 * Removes a note from favorites by passing its id directly to deleteFavoriteNote.
 */
package app.feat.search.subFeature.results.domain

import app.core.data.contract.FavoriteNoteRepository

class DomainUnFavoriteNoteData(
	private val favoriteNoteRepository: FavoriteNoteRepository
) {
	fun run(id: String) {
		favoriteNoteRepository.deleteFavoriteNote(id)
	}
}
