/*
 * Runs a screen's block on a coroutine in viewModelScope and reports it through LiveData.
 * launchOneState is launchNoBlocking bound to this model's own isWorking and showMessageError.
 */
package zenmelia.lib.arch.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the work of a screen in the background; an exception becomes the message the screen shows.
 */
open class ParentViewModel(val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO) : ViewModel() {

    val isWorking = MutableLiveData<Boolean>(false)
    val showMessageError = MutableLiveData<String>("")

    fun launchOneState(fEx: (Exception) -> Unit, fAfter: () -> Unit, f: () -> Unit) {
        launchNoBlocking(isWorking, showMessageError, fEx, fAfter, f)
    }

    fun launchNoBlocking(
        isWorking: MutableLiveData<Boolean>,
        messageError: MutableLiveData<String>,
        fEx: (Exception) -> Unit,
        fAfter: () -> Unit,
        f: () -> Unit
    ) {
        // postValue is used rather than setValue because the block runs on defaultDispatcher. The
        // old error is cleared before f runs.
        viewModelScope.launch(defaultDispatcher) {
            isWorking.postValue(true)
            messageError.postValue("")
            try {
                f()
            } catch (ex: Exception) {
                // When the exception has no message, its toString is shown instead.
                messageError.postValue(ex.message ?: ex.toString())
                fEx(ex)
            } finally {
                // This runs on success and on failure alike, so fAfter always comes after
                // isWorking is posted false.
                isWorking.postValue(false)
                fAfter()
            }
        }
    }
}
