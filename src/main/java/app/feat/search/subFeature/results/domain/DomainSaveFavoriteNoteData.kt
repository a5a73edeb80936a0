/*
 * Marks a note as a favorite. run packs the id, as serverId, with the title, section and image URI
 * into a FavoriteNoteDto and saves it through the repository.
 */
package app.feat.search.subFeature.results.domain

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.sqlite.dto.FavoriteNoteDto

class DomainSaveFavoriteNoteData(
	private val favoriteNoteRepository: FavoriteNoteRepository
) {
	fun run(id: String, title: String, section: String, uriImg: String) {
		favoriteNoteRepository.saveFavoriteNote(
			FavoriteNoteDto(
				serverId = id,
				title = title,
				section = section,
				uriImg = uriImg,
			)
		)
	}
}
