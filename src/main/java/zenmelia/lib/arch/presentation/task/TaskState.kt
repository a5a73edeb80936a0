package zenmelia.lib.arch.presentation.task

import androidx.lifecycle.MutableLiveData
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

/**
 * Runs a block in the background; the block posts its own progress and ok states, a failure posts
 * the error state.
 */
class TaskState(val scope: ParentViewModel, val state: MutableLiveData<Int>) {
    private var stateError: Int = -1

    fun setError(stateError: Int): TaskState {
        this.stateError = stateError
        return this
    }

    fun run(f: () -> Unit) {
        scope.launchOneState({ state.postValue(stateError) }, { }, f)
    }
}
