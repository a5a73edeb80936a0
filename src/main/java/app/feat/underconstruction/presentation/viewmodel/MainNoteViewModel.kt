/*
 * Looks for note updates through GetMainNotesDomain and reports progress as integer codes on a
 * LiveData exposed as state. researchUpdate posts RESEARCHING, runs the domain step, then maps its
 * existUpdate flag to a success code.
 */
package app.feat.underconstruction.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feat.underconstruction.domain.GetMainNotesDomain
import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel
import kotlinx.coroutines.CoroutineDispatcher

class MainNoteViewModel(
    defaultDispatcher: CoroutineDispatcher,
    val domainResearchUpdateDomain: GetMainNotesDomain
) : ParentViewModel(defaultDispatcher) {
    private var _state = MutableLiveData<Int>().default_(RESEARCHING)
    val state : LiveData<Int>
        get() = _state
    var msgUpdate : String = ""

    fun researchUpdate() {
        TaskState(this, _state).setError(ERROR_RESEARCHING).run {
            _state.postValue(RESEARCHING)
            domainResearchUpdateDomain.run()
            // existUpdate is read only after run() returns, so it reflects this lookup: true posts
            // 4 (OK_EXIST_UPDATE_RESEARCHING), false posts 3 (OK_RESEARCHING).
            when (domainResearchUpdateDomain.existUpdate) {
                true -> _state.postValue(OK_EXIST_UPDATE_RESEARCHING)
                false -> _state.postValue(OK_RESEARCHING)
            }
        }
    }

    companion object{
        const val RESEARCHING = 1
        const val ERROR_RESEARCHING = 2
        const val OK_RESEARCHING = 3
        const val OK_EXIST_UPDATE_RESEARCHING = 4
    }
}
