/*
 * Passes the chosen note id to the temporary note repository unchanged.
 */
package app.feat.mainnote.domain

import app.core.data.contract.TmpNoteRepository

class UpdateNoteIdToSeeDomain(
        private val tmpNoteRepository: TmpNoteRepository
){
    fun run(currentNoteId: String){
        tmpNoteRepository.setNoteId(currentNoteId)
    }
}
