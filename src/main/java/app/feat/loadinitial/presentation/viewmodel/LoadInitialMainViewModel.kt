/*
 * Tracks the startup check as an integer LiveData that starts at RESEARCHING. Calling
 * researchUpdate runs the injected domain inside a TaskState built with ERROR_RESEARCHING as its
 * error code. It then posts the force-update or the continue code, chosen by the domain's
 * forceUpdate flag.
 */
package app.feat.loadinitial.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.loadinitial.domain.GetDataInitialDomain

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

import kotlinx.coroutines.CoroutineDispatcher

internal class LoadInitialMainViewModel(
        defaultDispatcher: CoroutineDispatcher,
        private val domainResearchUpdateDomain: GetDataInitialDomain
) : ParentViewModel(
        defaultDispatcher
) {
    /**
     * Observers of state compare the values it emits against these codes.
     */
    companion object {
        const val RESEARCHING = 1
        const val ERROR_RESEARCHING = 2
        const val OK_RESEARCHING_CONTINUE = 3
        const val OK_RESEARCHING_FORCE_UPDATE = 4
    }

    private var _state: MutableLiveData<Int> = MutableLiveData<Int>().default_(RESEARCHING)
    val state: LiveData<Int> get() = _state

    var msgUpdate: String = ""

    fun researchUpdate() {
        TaskState(this, _state).setError(ERROR_RESEARCHING).run {
            domainResearchUpdateDomain.run()
            // The flag is read only after run() returns, so it reflects the result of this check.
            if (domainResearchUpdateDomain.forceUpdate) {
                _state.postValue(OK_RESEARCHING_FORCE_UPDATE)
            } else {
                _state.postValue(OK_RESEARCHING_CONTINUE)
            }
        }
    }
}
