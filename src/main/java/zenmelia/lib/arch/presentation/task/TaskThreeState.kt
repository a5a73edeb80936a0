/*
 * Configures and starts a ParentViewModel job through launchOneState, posting a progress code to
 * the constructor's state LiveData before fProcess and an ok code after it. The setters chain on
 * the same instance. setState and setStates install a handler that posts the error code, so a
 * custom setFunEx must come after them or it is replaced. With no state setter, the codes stay -1
 * and exceptions go to a no-op handler.
 */
package zenmelia.lib.arch.presentation.task

import androidx.lifecycle.MutableLiveData
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class TaskThreeState(val vm: ParentViewModel, val state: MutableLiveData<Int>) {
    private var stateOk: Int = -1
    private var stateProgress: Int = -1
    private var stateError: Int = -1
    private var fEx: (Exception) -> Unit = { }
    private var fAfter: () -> Unit = { }
    private var isSetRunning = true

    fun setStates(stateProgress: Int, stateOk: Int, stateError: Int): TaskThreeState {
        this.stateOk = stateOk
        this.stateProgress = stateProgress
        this.stateError = stateError
        fEx = { state.postValue(this.stateError) }
        return this
    }

    fun setDontBlockTask(): TaskThreeState {
        isSetRunning = false
        return this
    }

    fun setState(stateProgress: Int): TaskThreeState {
        this.stateProgress = stateProgress
        // For example, setState(3) gives ok 4 and error 5.
        stateOk = stateProgress + 1
        stateError = stateProgress + 2
        fEx = { state.postValue(stateError) }
        return this
    }

    fun setFunEx(fError: (Exception) -> Unit): TaskThreeState {
        fEx = fError
        return this
    }

    fun setFunAfter(fAfter: () -> Unit): TaskThreeState {
        this.fAfter = fAfter
        return this
    }

    fun run(fProcess: () -> Unit) {
        vm.launchOneState(fEx, fAfter) {
            state.postValue(stateProgress)
            fProcess()
            // This is skipped when fProcess throws, so after a failure the ok code is never
            // posted.
            state.postValue(stateOk)
        }
    }
}
