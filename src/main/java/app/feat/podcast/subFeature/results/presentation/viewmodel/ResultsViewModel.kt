/*
 * Holds the podcast search results screen state. Each public action wraps one domain call in a
 * TaskThreeState built from this view model and _state, after setting that action's start code.
 * Results and the ids or indexes an observer needs are kept in public fields, which are written
 * inside the task block next to the domain call.
 */
package app.feat.podcast.subFeature.results.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.podcast.domain.DomainDeletePodcastFavorite
import app.feat.podcast.domain.DomainSaveFavoritePodcast
import app.feat.podcast.domain.DomainSavePodcast
import app.feat.podcast.domain.DomainSearchPodcast
import app.feat.podcast.presenter.categoryResult.CategoryModel
import app.feat.podcast.presenter.podcastResult.PodcastModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class ResultsViewModel(
    private val domainSearchPodcast: DomainSearchPodcast,
    private val domainSaveFavoritePodcast: DomainSaveFavoritePodcast,
    private val domainSavePodcast: DomainSavePodcast,
    private val domainDeletePodcastFavorite: DomainDeletePodcastFavorite
): ParentViewModel() {

    /**
     * Codes come in triples: the start code, then OK_ one higher and ERROR_ two higher, e.g.
     * SAVE_PODCAST_DATA 41, 42, 43. This class itself sets only the start codes.
     */
    companion object {
        const val LOAD_INITIAL = 27
        const val OK_LOAD_INITIAL = 28
        const val ERROR_LOAD_INITIAL = 29

        const val SAVE_FAVORITE_PODCAST = 17
        const val OK_SAVE_FAVORITE_PODCAST = 18
        const val ERROR_SAVE_FAVORITE_PODCAST = 19

        const val UNSAVE_FAVORITE_PODCAST = 31
        const val OK_UNSAVE_FAVORITE_PODCAST = 32
        const val ERROR_UNSAVE_FAVORITE_PODCAST = 33

        const val SAVE_PODCAST_DATA = 41
        const val OK_SAVE_PODCAST_DATA = 42
        const val ERROR_SAVE_PODCAST_DATA = 43
    }

    /**
     * Index passed to the latest search(). It is written inside the task block, so it changes
     * together with the results.
     */
    var indexSearch = 0

    /**
     * Backing holder for state, passed to every TaskThreeState created here.
     */
    private var _state = MutableLiveData<Int>().default_(LOAD_INITIAL)
    val state: LiveData<Int>
    get() = _state

    var podcastResult = arrayListOf<PodcastModel>()
    var categoryResult = arrayListOf<CategoryModel>()

    fun search(query: String, indexSearch: Int){
        TaskThreeState(this, _state).setState(LOAD_INITIAL).run{
            // The this@ResultsViewModel qualifier is needed because the parameter has the same
            // name, and Kotlin parameters cannot be reassigned.
            this@ResultsViewModel.indexSearch = indexSearch
            // The domain object keeps its results in its own fields, so they are read only after
            // run(query) returns.
            domainSearchPodcast.run(query)
            podcastResult = domainSearchPodcast.podcastResult
            categoryResult = domainSearchPodcast.categoriesResult
        }
    }

    fun onClickPodcast(podcastId: String, origin: Int){
        TaskThreeState(this, _state).setState(SAVE_PODCAST_DATA).run{
            domainSavePodcast.run(podcastId, origin)
        }
    }

    fun saveFavoritePodcast(podcast: PodcastModel){
        TaskThreeState(this, _state).setState(SAVE_FAVORITE_PODCAST).run{
            domainSaveFavoritePodcast.run(podcast)
        }
    }

    var deletedPodcastId = ""

    fun deleteFavoritePodcast(id: String) {
        TaskThreeState(this, _state).setState(UNSAVE_FAVORITE_PODCAST).run{
            // Stored before the delete call, so it holds this id even if that call throws.
            deletedPodcastId = id
            domainDeletePodcastFavorite.run(id)
        }
    }
}
