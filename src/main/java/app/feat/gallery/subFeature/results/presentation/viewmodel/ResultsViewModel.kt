/*
 * Drives a gallery results screen by wrapping each domain call in a TaskThreeState. Each task is
 * bound to this view model and the private state LiveData, after the LiveData is set to that
 * method's start code. Search and delete also store data in public fields that observers of state
 * can read.
 */
package app.feat.gallery.subFeature.results.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.gallery.domain.DomainDeleteFavoriteVideo
import app.feat.gallery.domain.DomainSaveFavoriteVideo
import app.feat.gallery.domain.DomainSaveGalleryData
import app.feat.gallery.domain.DomainSearchGallery
import app.feat.gallery.presenter.videoResult.GalleryModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class ResultsViewModel(
    private val domainSearchGallery: DomainSearchGallery,
    private val domainSaveFavoriteVideo: DomainSaveFavoriteVideo,
    private val domainSaveGalleryData: DomainSaveGalleryData,
    private val domainDeleteFavoriteVideo: DomainDeleteFavoriteVideo

) : ParentViewModel() {
    /**
     * Written only inside search's task block, so it holds the index passed to the most recent
     * search.
     */
    var indexSearch = 0

    /**
     * Starts at LOAD_INITIAL through default_, before any search has run.
     */
    private var _state: MutableLiveData<Int> = MutableLiveData<Int>().default_(LOAD_INITIAL)
    /**
     * Exposes the mutable LiveData as read-only, so only this class posts codes.
     */
    val state : LiveData<Int> get() = _state

    /**
     * Replaced as a whole by the domain's results list, not appended to.
     */
    var galleryResult = arrayListOf<GalleryModel>()
    /**
     * Stays empty until deleteFavoriteGallery runs.
     */
    var deletedGalleryId = ""

    fun search(query: String, indexSearch: Int) {
        TaskThreeState(this, _state).setState(LOAD_INITIAL).run {
            // Qualified because the parameter of the same name shadows the property.
            this@ResultsViewModel.indexSearch = indexSearch
            domainSearchGallery.run(query)
            // Read after run(query), so it reflects that query.
            galleryResult = domainSearchGallery.results
        }
    }

    fun onClickItem(noteId: String, origin: String) {
        TaskThreeState(this, _state).setState(SAVE_VIDEO_DATA).run {
            domainSaveGalleryData.run(noteId, origin)
        }
    }

    fun saveFavoriteGallery(gallery: GalleryModel) {
        TaskThreeState(this, _state).setState(SAVE_FAVORITE_VIDEO).run {
            domainSaveFavoriteVideo.run(gallery)
        }
    }

    fun deleteFavoriteGallery (id: String) {
        TaskThreeState(this, _state).setState(UNSAVE_FAVORITE_VIDEO).run {
            // Recorded before the domain call runs.
            deletedGalleryId = id
            domainDeleteFavoriteVideo.run(id)
        }
    }

    /**
     * Each operation has three consecutive codes: start, OK_ and ERROR_. For example, the initial
     * load uses 27, 28 and 29.
     */
    companion object {
        const val LOAD_INITIAL = 27
        const val OK_LOAD_INITIAL = 28
        const val ERROR_LOAD_INITIAL = 29

        const val SAVE_FAVORITE_VIDEO = 17
        const val OK_SAVE_FAVORITE_VIDEO = 18
        const val ERROR_SAVE_FAVORITE_VIDEO = 19

        const val UNSAVE_FAVORITE_VIDEO = 31
        const val OK_UNSAVE_FAVORITE_VIDEO = 32
        const val ERROR_UNSAVE_FAVORITE_VIDEO = 33

        const val SAVE_VIDEO_DATA = 41
        const val OK_SAVE_VIDEO_DATA = 42
        const val ERROR_SAVE_VIDEO_DATA = 43
    }
}
