/*
 * Fetches the gallery news list and converts it into GalleryModel items, each flagged as saved or
 * not by asking the favorite repository.
 */
package app.feat.gallery.domain

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.GalleryRepository
import app.feat.gallery.map.GalleryMap
import app.feat.gallery.presenter.videoResult.GalleryModel

class DomainSearchGallery(
    private val galleryRepository: GalleryRepository,
    private val favoriteNoteRepository: FavoriteNoteRepository
) {

    /**
     * Starts empty and is replaced with a new list on each run, not appended to.
     */
    var results: ArrayList<GalleryModel> = arrayListOf()

    fun run(query: String) {
        val response = galleryRepository.list()
        results = GalleryMap.galleryResponseToGalleryModel(response.components.newslistGalleryNews.newsList, favoriteNoteRepository)
    }
}
