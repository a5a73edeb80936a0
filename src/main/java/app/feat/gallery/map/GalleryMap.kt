package app.feat.gallery.map

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.rest.dto.gallery.list.News
import app.core.data.sqlite.dto.FavoriteNoteDto
import app.feat.gallery.presenter.videoResult.GalleryModel

class GalleryMap {

    companion object {
        // Convierte un objeto GalleryModel en un objeto FavoriteNoteDto para almacenar en favoritos
        fun galleryModelToFavoriteNoteDto(galleryModel: GalleryModel): FavoriteNoteDto {
            // Only four fields are kept, so isSaved and isBreakingNews are not stored.
            return FavoriteNoteDto(
                serverId = galleryModel.id,  // ID del video
                title = galleryModel.title,
                section = galleryModel.section,
                uriImg = galleryModel.imageUri
            )
        }

        // Convierte una respuesta de noticias en una lista de objetos GalleryModel
        fun galleryResponseToGalleryModel(
            response: List<News>,
            favoriteNoteRepository: FavoriteNoteRepository
        ): ArrayList<GalleryModel> {
            val models = arrayListOf<GalleryModel>()
            // Keeps the response order and makes one isFavoriteNote lookup per item, so N news
            // items cost N repository calls. An empty list yields an empty result.
            response.forEach { item ->
                models.add(
                    GalleryModel(
                        id = item.id,  // ID del video
                        isSaved = favoriteNoteRepository.isFavoriteNote(item.id),  // Marca si es favorito o no
                        imageUri = item.image.url,  // URI de la imagen del video
                        section = item.section.name,  // Nombre de la sección
                        title = item.title,  // Título del video
                        isBreakingNews = item.isBreaking  // Indica si es una noticia de última hora
                    )
                )
            }
            return models
        }

    }

}
