package app.feat.gallery.domain

import app.core.data.contract.FavoriteNoteRepository

/**
 * Removes a favorite by the server id it is stored under.
 */
class DomainDeleteFavoriteVideo(private val favoriteNoteRepository: FavoriteNoteRepository) {

    // Función para eliminar un video GalleryModel de favoritos
    fun run(idServer: String) {
        favoriteNoteRepository.deleteFavoriteNote(idServer)
    }
}
