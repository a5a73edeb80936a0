/*
 * Holds a show's podcast list and routes each user action on it to one domain use case. Screen
 * state is a single Int code in LiveData. Each method runs its use case inside a TaskThreeState
 * bound to the shared _state, opened with that action's start code, and the view reads the code
 * through getState(). The showId, title and podcastResult fields stay empty until loadInit has
 * run.
 */
package app.feat.podcast.subFeature.category.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.podcast.domain.DomainDeletePodcastFavorite
import app.feat.podcast.domain.DomainGetPodcastsByShowId
import app.feat.podcast.domain.DomainSaveFavoritePodcast
import app.feat.podcast.domain.DomainSavePodcast
import app.feat.podcast.presenter.podcastResult.PodcastModel

import zenmelia.lib.arch.presentation.extension.default
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class CategoryViewModel(
    private val domainGetPodcastsByShowId: DomainGetPodcastsByShowId,
    private val domainSaveFavoritePodcast: DomainSaveFavoritePodcast,
    private val domainSavePodcast: DomainSavePodcast,
    private val domainDeletePodcastFavorite: DomainDeletePodcastFavorite
) : ParentViewModel() {
    /**
     * Codes come in triples per action, a start code followed by OK and ERROR, counting up by one
     * (27, 28, 29 for loading). This class sets only the start codes.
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
     * Seeded with LOAD_INITIAL and exposed read-only through getState.
     */
    private var _state: MutableLiveData<Int> = MutableLiveData<Int>().default(LOAD_INITIAL)
    fun getState(): LiveData<Int> = _state

    var podcastResult = ArrayList<PodcastModel>()
    var title = ""
    var showId = ""

    /**
     * The use case is run before title and podcastResult are read from it, so both belong to this
     * showId. If run throws, none of the three fields change.
     */
    fun loadInit(showId: String) {
        TaskThreeState(this, _state).setState(LOAD_INITIAL).run {
            domainGetPodcastsByShowId.run(showId)
            this@CategoryViewModel.showId = showId
            title = domainGetPodcastsByShowId.title
            podcastResult = domainGetPodcastsByShowId.podcastResult
        }
    }

    fun onClickPodcast(podcastId: String, showId: String, origin: Int) {
        TaskThreeState(this, _state).setState(SAVE_PODCAST_DATA).run {
            domainSavePodcast.run(podcastId = podcastId, origin = origin, showId = showId)
        }
    }

    fun saveFavoritePodcast(podcast: PodcastModel) {
        TaskThreeState(this, _state).setState(SAVE_FAVORITE_PODCAST).run {
            domainSaveFavoritePodcast.run(podcast)
        }
    }

    fun deleteFavoritePodcast(id: String) {
        TaskThreeState(this, _state).setState(UNSAVE_FAVORITE_PODCAST).run {
            domainDeletePodcastFavorite.run(id)
        }
    }
}
