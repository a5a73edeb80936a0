/*
 * Exposes a saved-items results screen's actions as tasks that all report through one integer
 * state LiveData. Each public method builds a TaskThreeState over this view model and _state, sets
 * a base action code, and runs a block that calls one domain use case. Search copies the note and
 * podcast lists off the search use case after it runs. The two delete methods record the id being
 * removed in public fields for callers to read.
 */
package app.feat.saved.subFeature.results.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.saved.subFeature.results.domain.DomainDeleteNoteSaved
import app.feat.podcast.domain.DomainDeletePodcastFavorite
import app.feat.saved.subFeature.results.domain.DomainSaveNoteId
import app.feat.podcast.domain.DomainSavePodcast
import app.feat.saved.subFeature.results.domain.DomainSearchNotesSaved
import app.feat.saved.subFeature.results.presentation.presenter.noteResult.NoteResultModel
import app.feat.saved.subFeature.results.presentation.presenter.podcastResult.PodcastModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class ResultsViewModel(
    private val domainSearchFavorites: DomainSearchNotesSaved,
    private val domainSaveNoteId: DomainSaveNoteId,
    private val domainDeleteNoteSaved: DomainDeleteNoteSaved,
    private val domainSavePodcast: DomainSavePodcast,
    private val domainDeletePodcastFavorite: DomainDeletePodcastFavorite,

    ) : ParentViewModel() {

    /**
     * Codes come in triples of base, base + 1 and base + 2, e.g. SEARCH 27 gives OK_SEARCH 28 and
     * ERROR_SEARCH 29; the triples 17–19, 27–29, 31–33, 41–43 and 51–53 do not overlap each other
     * or INIT, so a new base must keep its own triple clear of them.
     */
    companion object {
        const val INIT = 1
        // Notas
        const val SEARCH = 27
        const val OK_SEARCH = SEARCH + 1
        const val ERROR_SEARCH = SEARCH + 2

        const val SAVE_NOTE_DATA = 17
        const val OK_SAVE_NOTE_DATA = SAVE_NOTE_DATA + 1
        const val ERROR_SAVE_NOTE_DATA = SAVE_NOTE_DATA + 2

        const val DELETE_NOTE_DATA = 31
        const val OK_DELETE_NOTE_DATA = DELETE_NOTE_DATA + 1
        const val ERROR_DELETE_NOTE_DATA = DELETE_NOTE_DATA + 2

        // Podcast
        const val SAVE_PODCAST_DATA = 41
        const val OK_SAVE_PODCAST_DATA = SAVE_PODCAST_DATA + 1
        const val ERROR_SAVE_PODCAST_DATA = SAVE_PODCAST_DATA + 2

        const val  UNSAVE_FAVORITE_PODCAST = 51
        const val OK_UNSAVE_FAVORITE_PODCAST = UNSAVE_FAVORITE_PODCAST + 1
        const val ERROR_UNSAVE_FAVORITE_PODCAST = UNSAVE_FAVORITE_PODCAST + 2
    }

    /**
     * Starts at INIT (1) through default_; all five actions hand this same LiveData to their
     * TaskThreeState.
     */
    private var _state = MutableLiveData<Int>().default_(INIT)
    val state: LiveData<Int> get() = _state

    /**
     * Last index given to search; it stays 0 until the first search call.
     */
    var indexSearch: Int = 0

    /**
     * Both lists are replaced, not appended to, each time the search block runs.
     */
    var notesResult = arrayListOf<NoteResultModel>()
    var podcastResult = arrayListOf<PodcastModel>()

    /**
     * Empty until a delete runs; afterwards it keeps the most recent id passed, and nothing in
     * this class clears it.
     */
    var deleteIdNote: String = ""
    var deleteIdPodcast: String = ""


    /**
     * indexSearch is stored in also, before setState and run, so it changes at call time; the
     * result lists are copied only after domainSearchFavorites.run(query) returns inside the
     * block.
     */
    fun search(query: String, indexSearch: Int) = TaskThreeState(this, _state).also { this.indexSearch = indexSearch }.setState(SEARCH).run {
        domainSearchFavorites.run(query)

        notesResult = domainSearchFavorites.notesResult
        podcastResult = domainSearchFavorites.podcastsResult
    }

    fun onClickNote(noteId: String) = TaskThreeState(this, _state).setState(SAVE_NOTE_DATA).run {
        domainSaveNoteId.run(noteId)
    }

    /**
     * The id is recorded before the use case call, so it holds the requested id even if the delete
     * then throws.
     */
    fun deleteFavoriteNote(id: String) = TaskThreeState(this, _state).setState(DELETE_NOTE_DATA).run {
        deleteIdNote = id
        domainDeleteNoteSaved.run(id)
    }

    fun onClickPodcast(podcastId: String, origin: Int) = TaskThreeState(this, _state).setState(SAVE_PODCAST_DATA).run {
        domainSavePodcast.run(podcastId, origin)
    }

    /**
     * Same order as the note delete: the id is kept before the use case runs.
     */
    fun deleteFavoritePodcast(id: String) = TaskThreeState(this, _state).setState(UNSAVE_FAVORITE_PODCAST).run {
        deleteIdPodcast = id
        domainDeletePodcastFavorite.run(id)
    }

}
