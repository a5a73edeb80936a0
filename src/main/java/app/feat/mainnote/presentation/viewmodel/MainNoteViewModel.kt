/*
 * Loads the main notes through the notes domain inside a three-state task, and exposes the task's
 * progress as an integer LiveData. The state starts at RESEARCHING before any call is made, and
 * each getMainNotes call sets it to RESEARCHING again before its block runs.
 */
package app.feat.mainnote.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.mainnote.domain.GetMainNotesDomain
import app.feat.mainnote.domain.UpdateNoteIdToSeeDomain
import app.feat.mainnote.model.OpenNoteModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

import kotlinx.coroutines.CoroutineDispatcher

class MainNoteViewModel constructor(defaultDispatcher: CoroutineDispatcher,
                                    private val getMainNotesDomain: GetMainNotesDomain,
                                    private val updateNoteIdToSeeDomain: UpdateNoteIdToSeeDomain
) : ParentViewModel(defaultDispatcher = defaultDispatcher) {

    /**
     * Codes carried by state; this class itself only ever sets RESEARCHING.
     */
    companion object {
        const val RESEARCHING = 1
        const val OK_RESEARCHING = 2
        const val ERROR_RESEARCHING = 3
    }

    private val _state = MutableLiveData<Int>().default_(RESEARCHING)
    val state: LiveData<Int> = _state

    /**
     * Replaced as a whole inside the task block on each getMainNotes call, not appended to.
     */
    var openNotesModel = arrayListOf<OpenNoteModel>()

    fun getMainNotes() {
        TaskThreeState(this, _state).setState(RESEARCHING).run {
            getMainNotesDomain.run()
            // Read only after run() so the list holds that call's results.
            openNotesModel = getMainNotesDomain.openNoteModels
        }
    }

    fun updateNoteIDToSee(currentIdNote: String) {
        // Passes the id straight through, with no change to state.
        updateNoteIdToSeeDomain.run(currentIdNote)
    }
}
