/*
 * Stores a single note id in the temporary note repository through setNoteId.
 */
package app.feat.search.subFeature.results.domain

import app.core.data.contract.TmpNoteRepository

class DomainSaveNoteData(
	private val tmpNoteRepository: TmpNoteRepository,
) {
	fun run(noteId: String) {
		tmpNoteRepository.setNoteId(noteId)
	}
}
