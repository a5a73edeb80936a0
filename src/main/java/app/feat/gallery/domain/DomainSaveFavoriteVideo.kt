package app.feat.gallery.domain

import app.core.data.contract.FavoriteNoteRepository
import app.feat.gallery.map.GalleryMap
import app.feat.gallery.presenter.videoResult.GalleryModel

// Dominio para guardar un video GalleryModel como favorito
class DomainSaveFavoriteVideo(private val favoriteNoteRepository: FavoriteNoteRepository) {

    // Función para guardar un video GalleryModel como favorito
    fun run(gallery: GalleryModel) {
        // The model is converted through GalleryMap first, because the repository only accepts a
        // FavoriteNoteDto.
        favoriteNoteRepository.saveFavoriteNote(
            GalleryMap.galleryModelToFavoriteNoteDto(gallery)
        )
    }
}
