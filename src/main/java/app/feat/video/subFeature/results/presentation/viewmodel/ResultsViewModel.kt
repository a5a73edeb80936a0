/*
 * Backs a video search results screen. Each public method runs one domain call through a
 * TaskThreeState tied to this view model and the private state LiveData, tagging it with a
 * starting code from the companion object. Search keeps the requested index and takes the domain's
 * result list once the call returns. Deletion records the id before running. All four actions
 * share one state stream, so the integer code is the only thing that tells them apart on it.
 */
package app.feat.video.subFeature.results.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.gallery.domain.DomainDeleteFavoriteVideo
import app.feat.video.domain.DomainSaveFavoriteVideo
import app.feat.video.domain.DomainSaveVideo
import app.feat.video.domain.DomainSearchVideo
import app.feat.video.presenter.videoResult.VideoModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class ResultsViewModel(
    private val domainSearchVideo: DomainSearchVideo,
    private val domainSaveFavoriteVideo: DomainSaveFavoriteVideo,
    private val domainSaveVideoData: DomainSaveVideo,
    private val domainDeleteFavoriteVideo: DomainDeleteFavoriteVideo
) : ParentViewModel() {
    var indexSearch = 0
    /**
     * Seeded through default_ with LOAD_INITIAL, the same code search starts with.
     */
    private var _state = MutableLiveData<Int>().default_(LOAD_INITIAL)
    val state: LiveData<Int> get() = _state
    var videoResult: ArrayList<VideoModel> = arrayListOf()
    var deletedVideoId = ""
    fun search(query: String, indexSearch: Int) {
        TaskThreeState(this, _state).setState(LOAD_INITIAL).run {
            // Assigned inside the task, so a caller reading indexSearch sees the new value only
            // once the task body has begun.
            this@ResultsViewModel.indexSearch = indexSearch
            domainSearchVideo.run(query = query)
            // Read only after run returns. Assignment replaces the reference with the domain's own
            // list instead of adding to the old one.
            videoResult = domainSearchVideo.videoResult
        }
    }

    fun onClickVideo(noteVideoId: String, origin: String) {
        TaskThreeState(this, _state).setState(SAVE_VIDEO_DATA).run {
            domainSaveVideoData.run(noteVideoId,origin)
        }
    }


    fun saveFavoriteVideo(video: VideoModel) {
        TaskThreeState(this, _state).setState(SAVE_FAVORITE_VIDEO).run {
            domainSaveFavoriteVideo.run(video = video)
        }
    }

    fun deleteFavoriteVideo(id: String) {
        TaskThreeState(this, _state).setState(UNSAVE_FAVORITE_VIDEO).run {
            // Stored before the delete call, so the id is kept even if that call fails.
            deletedVideoId = id
            domainDeleteFavoriteVideo.run(id)
        }
    }


    /**
     * Codes come in triples of base, base+1 and base+2, for example 31, 32 and 33 for unsaving.
     * The bases 17, 27, 31 and 41 keep the ranges 17–19, 27–29, 31–33 and 41–43 apart.
     */
    companion object {
        const val LOAD_INITIAL = 0 + 27
        const val OK_LOAD_INITIAL = 1 + 27
        const val ERROR_LOAD_INITIAL = 2 + 27
        const val SAVE_FAVORITE_VIDEO = 0 + 17
        const val OK_SAVE_FAVORITE_VIDEO = 1 + 17
        const val ERROR_SAVE_FAVORITE_VIDEO = 2 + 17

        const val UNSAVE_FAVORITE_VIDEO = 0 + 31
        const val OK_UNSAVE_FAVORITE_VIDEO = 1 + 31
        const val ERROR_UNSAVE_FAVORITE_VIDEO = 2 + 31

        const val SAVE_VIDEO_DATA = 0 + 41
        const val OK_SAVE_VIDEO_DATA = 1 + 41
        const val ERROR_SAVE_VIDEO_DATA = 2 + 41

    }

}
