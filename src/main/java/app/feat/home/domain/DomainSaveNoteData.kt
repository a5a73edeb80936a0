/*
 * Stores the chosen note's id and then its type in the temporary note repository.
 */
package app.feat.home.domain

import app.core.data.contract.TmpNoteRepository

class DomainSaveNoteData(
    private val tmpNoteRepository: TmpNoteRepository
) {

    fun run(noteId:String,noteType:String){
        tmpNoteRepository.setNoteId(noteId)
        tmpNoteRepository.setTypeNote(noteType)
    }
}
