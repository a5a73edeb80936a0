/*
 * Drives the search results screen: each public action hands one domain use-case call to a
 * TaskThreeState built on this view model and the shared _state LiveData, first setting _state to
 * that action's code. Results that the use cases leave on their own properties are copied into
 * public fields inside those blocks, so the screen reads notesResult and accessModelUI rather than
 * receiving them through LiveData.
 */
package app.feat.search.subFeature.results.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.core.ui.model.AccessModelUI
import app.feat.search.subFeature.results.domain.DomainGetPermissions
import app.feat.search.subFeature.results.domain.DomainSaveFavoriteNoteData
import app.feat.search.subFeature.results.domain.DomainSaveNoteData
import app.feat.search.subFeature.results.domain.DomainSearchNotes
import app.feat.search.subFeature.results.domain.DomainUnFavoriteNoteData
import app.feat.saved.subFeature.results.presentation.presenter.noteResult.NoteResultModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

import timber.log.Timber

class ResultsViewModel(
        private val domainSearchNotes: DomainSearchNotes,
        private val domainSaveNoteData: DomainSaveNoteData,
        private val domainSaveFavoriteNoteData: DomainSaveFavoriteNoteData,
        private val domainUnFavoriteNoteData: DomainUnFavoriteNoteData,
        private val domainGetPermissions: DomainGetPermissions

) : ParentViewModel() {
    /**
     * Read-only view of _state; it starts at INIT via default_ and then carries the integer codes
     * from the companion object.
     */
    val state: LiveData<Int> get() = _state
    private val _state = MutableLiveData<Int>().default_(INIT)

    /**
     * Replaced as a whole by search rather than appended to, so it holds only the latest search's
     * results.
     */
    var notesResult = arrayListOf<NoteResultModel>()

    var indexSearch = 0

    var accessModelUI = AccessModelUI()

    fun verifyProfile() {
        // Fetches permissions under LOAD_INITIAL and keeps the resulting model in accessModelUI.
        TaskThreeState(this, _state)
            .setState(LOAD_INITIAL)
            .run {

                domainGetPermissions.run()
                accessModelUI = domainGetPermissions.accessModelUI
            }
    }

    fun search(query: String, indexSearch: Int) {
        // The field indexSearch is set before the task starts; inside the block the name refers to
        // the parameter, so the log prints the value passed in.
        TaskThreeState(this, _state)
                .also { this.indexSearch = indexSearch }
                .setState(SEARCH)
                .run {
                    Timber.i("Index search: ${indexSearch}")

                    domainSearchNotes.run(query)
                    notesResult = domainSearchNotes.notesResult
                }
    }

    fun onClickNote(
            noteId: String
    ) {
        TaskThreeState(this, _state)
                .setState(SAVE_NOTE_DATA)
                .run {
                    domainSaveNoteData.run(
                            noteId
                    )
                }
    }

    fun onClickUnFavoriteNote(noteId: String) {
        TaskThreeState(this, _state)
                .setState(UNFAVORITE_NOTE_DATA)
                .run {
                    domainUnFavoriteNoteData.run(noteId)
                }
    }

    fun onClickSaveFavoriteNote(
            noteId: String,
            tag: String,
            title: String,
            uriImg: String
    ) {
        TaskThreeState(this, _state)
                .setState(SAVE_FAVORITE_NOTE_DATA)
                .run {
                    domainSaveFavoriteNoteData.run(noteId, title, tag, uriImg)
                }
    }

    /**
     * Codes come in triples: each action code is followed by OK_ and ERROR_ codes one and two
     * higher, e.g. SEARCH 27, OK_SEARCH 28, ERROR_SEARCH 29. Values must stay distinct because
     * every action reports through the one state LiveData.
     */
    companion object {
        const val INIT = 1

        const val SAVE_NOTE_DATA = 17
        const val OK_SAVE_NOTE_DATA = 18
        const val ERROR_SAVE_NOTE_DATA = 19

        const val SAVE_FAVORITE_NOTE_DATA = 20
        const val OK_SAVE_FAVORITE_NOTE_DATA = 21
        const val ERROR_SAVE_FAVORITE_NOTE_DATA = 22

        const val UNFAVORITE_NOTE_DATA = 23
        const val OK_UNFAVORITE_NOTE_DATA = 24
        const val ERROR_UNFAVORITE_NOTE_DATA = 25

        const val SEARCH = 27
        const val OK_SEARCH = 28
        const val ERROR_SEARCH = 29

        const val LOAD_INITIAL = 47
        const val OK_LOAD_INITIAL = 48
        const val ERROR_LOAD_INITIAL = 49
    }
}
