/*
 * Records the open note's id and its origin in the temporary note repository.
 */
package app.feat.detail.subFeature.other.domain

import app.core.data.contract.TmpNoteRepository

class DomainSaveNoteData (
    private val tmpNoteRepository: TmpNoteRepository
){

    fun run(noteId: String, origin: String) {
        tmpNoteRepository.setNoteId(noteId)
        tmpNoteRepository.setOrigin(origin)
    }
}
