package zenmelia.lib.arch.presentation.task

import androidx.lifecycle.MutableLiveData
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class TaskNoBlocking(val vm: ParentViewModel, val state: MutableLiveData<Int>) {
    private var stateOk: Int = -1
    private var stateProgress: Int = -1
    private var stateError: Int = -1

    private var fEx: (Exception) -> Unit = { }
    private var fAfter: () -> Unit = { }

    fun setStates(stateProgress: Int, stateOk: Int, stateError: Int): TaskNoBlocking {
        this.stateOk = stateOk
        this.stateProgress = stateProgress
        this.stateError = stateError
        // Overwrites any earlier setFunEx handler, so call setFunEx after this.
        fEx = { state.postValue(this.stateError) }
        return this
    }

    /**
     * Derives the other two states: progress 10 gives ok 11 and error 12.
     */
    fun setState(stateProgress: Int): TaskNoBlocking {
        this.stateProgress = stateProgress
        stateOk = stateProgress + 1
        stateError = stateProgress + 2
        fEx = { state.postValue(stateError) }
        return this
    }

    fun setFunEx(fError: (Exception) -> Unit): TaskNoBlocking {
        fEx = fError
        return this
    }

    fun setFunAfter(fAfter: () -> Unit): TaskNoBlocking {
        this.fAfter = fAfter
        return this
    }

    fun run(
            state: MutableLiveData<Int>,
            isWorking: MutableLiveData<Boolean>,
            messageError: MutableLiveData<String>,
            fProcess: () -> Unit
    ) {
        // Progress and ok go to the state argument, but the default error handler posts to the
        // constructor's state.
        vm.launchNoBlocking(isWorking, messageError, fEx, fAfter) {
            state.postValue(stateProgress)
            fProcess()
            state.postValue(stateOk)
        }
    }
}
