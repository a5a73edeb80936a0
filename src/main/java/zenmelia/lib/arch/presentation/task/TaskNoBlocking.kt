/*
 * Configures and starts a ParentViewModel background job whose stage is reported as Int codes: the
 * progress code is posted before fProcess and the ok code after it. The setters chain on the same
 * instance. setState and setStates reset the error handler to null, so setFunEx must be called
 * after them to take effect. run passes the error handler, the after-callback and the isWorking
 * and messageError LiveData to vm.launchNoBlocking.
 */
package zenmelia.lib.arch.presentation.task

import androidx.lifecycle.MutableLiveData
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class TaskNoBlocking(val vm: ParentViewModel, val state: MutableLiveData<Int>) {
    /**
     * Until setState or setStates runs, all three codes stay -1.
     */
    private var stateOk: Int = -1
    private var stateProgress: Int = -1
    private var stateError: Int = -1

    // null stands for the default handler, which posts stateError to run's state argument.
    private var fEx: ((Exception) -> Unit)? = { }
    private var fAfter: () -> Unit = { }

    fun setStates(stateProgress: Int, stateOk: Int, stateError: Int): TaskNoBlocking {
        this.stateOk = stateOk
        this.stateProgress = stateProgress
        this.stateError = stateError
        fEx = null
        return this
    }

    fun setState(stateProgress: Int): TaskNoBlocking {
        this.stateProgress = stateProgress
        // The ok and error codes follow the progress code, so setState(10) gives progress 10, ok
        // 11 and error 12.
        stateOk = stateProgress + 1
        stateError = stateProgress + 2
        fEx = null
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
        // Progress, ok and the default error state all go to the state argument.
        val onEx: (Exception) -> Unit = fEx ?: { state.postValue(stateError) }
        vm.launchNoBlocking(isWorking, messageError, onEx, fAfter) {
            state.postValue(stateProgress)
            fProcess()
            // This is not reached if fProcess throws, so the ok code is never posted after a
            // failure.
            state.postValue(stateOk)
        }
    }
}
