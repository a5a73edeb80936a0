/*
 * Holds the splash screen's version-check result as an integer code exposed through read-only
 * LiveData. researchUpdate runs the check inside a TaskState that has ERROR_RESEARCHING set as its
 * error code. Inside that task it posts RESEARCHING, runs the domain, copies its message and then
 * posts OK_EXIST_UPDATE_RESEARCHING or OK_RESEARCHING.
 */
package app.feat.splash.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.splash.domain.ReviewVersionDomain

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

import kotlinx.coroutines.CoroutineDispatcher

class SplashViewModel(
    defaultDispatcher: CoroutineDispatcher,
    val domainResearchUpdateDomain: ReviewVersionDomain
) : ParentViewModel(defaultDispatcher) {
    companion object {
        const val RESEARCHING = 1
        const val ERROR_RESEARCHING = 2
        const val OK_RESEARCHING = 3
        const val OK_EXIST_UPDATE_RESEARCHING = 4
    }

    private var _state: MutableLiveData<Int> = MutableLiveData<Int>().default_(RESEARCHING)
    var msgUpdate = ""

    val state: LiveData<Int>
        get() = _state

    fun researchUpdate() {
        TaskState(scope = this, _state).setError(ERROR_RESEARCHING).run {
            _state.postValue(RESEARCHING)
            domainResearchUpdateDomain.run()
            // msgUpdate is copied before the final state is posted, so observers reacting to an OK
            // code can read the message.
            msgUpdate = domainResearchUpdateDomain.msgUpdate
            _state.postValue(
                if (domainResearchUpdateDomain.existUpdate) OK_EXIST_UPDATE_RESEARCHING
                else OK_RESEARCHING
            )
        }
    }
}
