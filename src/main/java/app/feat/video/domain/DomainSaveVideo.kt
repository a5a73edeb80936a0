/*
 * Records the chosen note id and its origin in the temporary note repository for later use.
 */
package app.feat.video.domain

import app.core.data.contract.TmpNoteRepository

class DomainSaveVideo(
    private val tmpNoteRepository: TmpNoteRepository
) {
    fun run(noteId: String, origin: String) {
        this.tmpNoteRepository.run {
            setNoteId(noteId)
            setOrigin(origin)
        }
    }
}
