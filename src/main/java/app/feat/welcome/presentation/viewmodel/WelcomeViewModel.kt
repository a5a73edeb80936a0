/*
 * Tracks the welcome screen's loading state as an Int code in LiveData and keeps the notes from
 * the last successful load in openNotesModel. researchUpdate hands its block to TaskState with
 * this view model, the state holder and ERROR_RESEARCHING. The block posts RESEARCHING, waits,
 * runs the domain, copies its notes, then posts OK_RESEARCHING.
 */
package app.feat.welcome.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.welcome.domain.GetWelcomeMainNotesDomain
import app.feat.welcome.model.WelcomeNoteModel

import zenmelia.lib.arch.presentation.extension.default
import zenmelia.lib.arch.presentation.task.TaskState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

import kotlinx.coroutines.CoroutineDispatcher

class WelcomeViewModel(
    defaultDispatcher: CoroutineDispatcher,
    private val getMainNotesDomain: GetWelcomeMainNotesDomain

) : ParentViewModel(defaultDispatcher) {
    //region public variables
    val state: LiveData<Int>
        get() = _state

    /**
     * Replaced as a whole after each successful run, so readers should take it once state reaches
     * OK_RESEARCHING.
     */
    var openNotesModel = arrayListOf<WelcomeNoteModel>()
    //endregion

    //region private variables
    private var _state = MutableLiveData<Int>().default(RESEARCHING)
    //endregion

    //region public methods
    fun researchUpdate() {
        TaskState(this, _state).setError(ERROR_RESEARCHING).run {
            // postValue is used because the block may run off the main thread.
            _state.postValue(RESEARCHING)
            // Blocks the running thread for two seconds before the domain call.
            Thread.sleep(2000)
            getMainNotesDomain.run()
            openNotesModel = getMainNotesDomain.welcomeNoteModels
            _state.postValue(OK_RESEARCHING)
        }
    }
    //endregion

    //region companion object
    companion object {
        const val RESEARCHING = 1
        const val ERROR_RESEARCHING = 2

        const val OK_RESEARCHING = 3
    }
    //endregion
}
