/*
 * Holds the podcast player screen's state. Each action opens a TaskThreeState on the shared state
 * LiveData with its own start code and runs one domain use case inside it. Until loadInit's block
 * runs, podcastPlayList, podcastId, origin and showId keep their empty or -1 defaults.
 */
package app.feat.podcast.subFeature.player.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.podcast.domain.DomainDeletePodcastFavorite
import app.feat.podcast.domain.DomainLoadPlaylistPodcast
import app.feat.podcast.domain.DomainSaveFavoritePodcast
import app.feat.podcast.presenter.podcastResult.PodcastModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class PlayerViewModel(
    private val domainLoadPlaylistPodcast: DomainLoadPlaylistPodcast,
    private val domainSaveFavoritePodcast: DomainSaveFavoritePodcast,
    private val domainDeletePodcastFavorite: DomainDeletePodcastFavorite
) : ParentViewModel() {
    /**
     * Status codes come in threes per action (start, OK, error), for example 20, 21 and 22 for
     * saving a favourite; only the start codes are set in this class.
     */
    companion object {
        const val LOAD_INITIAL= 51
        const val OK_LOAD_INITIAL= 52
        const val ERROR_LOAD_INITIAL= 53
        const val SAVE_FAVORITE_NOTE_DATA= 20
        const val OK_SAVE_FAVORITE_NOTE_DATA= 21
        const val ERROR_SAVE_FAVORITE_NOTE_DATA= 22
        const val UNFAVORITE_NOTE_DATA= 23
        const val OK_UNFAVORITE_NOTE_DATA= 24
        const val ERROR_UNFAVORITE_NOTE_DATA= 25
    }

    /**
     * One LiveData is shared by all three actions, so observers tell them apart only by the code
     * value.
     */
    private val state= MutableLiveData<Int>().default_(LOAD_INITIAL)
    fun getState(): LiveData<Int> = state
    var podcastPlayList = arrayListOf<PodcastModel>()
    var podcastId = ""
    var origin = -1
    var showId= ""

    fun loadInit() {
        // The use case runs first, and its result fields are copied into this view model
        // afterwards, inside the same block.
        TaskThreeState(this, state).setState(LOAD_INITIAL).run {
            domainLoadPlaylistPodcast.run()
            podcastPlayList = domainLoadPlaylistPodcast.podcastResult
            podcastId = domainLoadPlaylistPodcast.podcastId
            origin = domainLoadPlaylistPodcast.origin
            showId = domainLoadPlaylistPodcast.showId
        }
    }

    fun saveFavoritePodcast(podcast: PodcastModel) {
        TaskThreeState(this, state).setState(SAVE_FAVORITE_NOTE_DATA).run {
            domainSaveFavoritePodcast.run(podcast)
        }
    }

    fun deleteFavoritePodcast(id: String) {
        TaskThreeState(this, state).setState(UNFAVORITE_NOTE_DATA).run {
            domainDeletePodcastFavorite.run(id)
        }
    }
}
