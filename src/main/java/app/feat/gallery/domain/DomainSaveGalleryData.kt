/*
 * Stores a note id and then its origin in the temporary note repository.
 */
package app.feat.gallery.domain

import app.core.data.contract.TmpNoteRepository

class DomainSaveGalleryData(private val tmpNoteRepository: TmpNoteRepository) {

    fun run(noteId: String, origin: String) {
        tmpNoteRepository.setNoteId(noteId)
        tmpNoteRepository.setOrigin(origin)
    }
}
