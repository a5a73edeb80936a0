/*
 * Keeps the login screen's integer state code, exposed read-only as state. It saves a session
 * token through a state-tracked task and checks synchronously whether a session is stored.
 */
package app.feat.login.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.login.domain.GetSessionDomain
import app.feat.login.domain.SaveSessionDomain

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

import kotlinx.coroutines.CoroutineDispatcher

internal class LoginViewModel(
        defaultDispatcher: CoroutineDispatcher,
        private val saveSessionDomain: SaveSessionDomain,
        private val getSessionDomain: GetSessionDomain
) : ParentViewModel(defaultDispatcher) {

    /**
     * Starts at RESEARCHING; only this class writes it, and observers read it through state.
     */
    private var _state: MutableLiveData<Int> = MutableLiveData<Int>().default_(RESEARCHING)
    val state: LiveData<Int> get() = _state

    fun updateToken(token: String) {
        // The task gets this view model and _state, is given SAVE_DATA, then runs the token save.
        TaskThreeState(this, _state)
                .setState(SAVE_DATA)
                .run { saveSessionDomain.run(token) }
    }

    fun existToken(): Boolean {
        // Runs on the caller's thread; any non-empty stored session counts as an existing token.
        return getSessionDomain.run().isNotEmpty()
    }

    companion object {
        const val RESEARCHING = 1

        const val ERROR_RESEARCHING = 2
        const val OK_RESEARCHING = 3

        const val SAVE_DATA = 101

        const val OK_SAVE_DATA = 102
        const val ERROR_SAVE_DATA = 103
    }
}
