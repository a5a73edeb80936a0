/*
 * Records the given note id in the temporary note repository, with no checks of its own.
 */
package app.feat.saved.subFeature.results.domain

import app.core.data.contract.TmpNoteRepository

class DomainSaveNoteId(
    private val tmpNoteRepository: TmpNoteRepository
) {
    fun run(noteId: String){
        tmpNoteRepository.setNoteId(noteId)
    }
}
