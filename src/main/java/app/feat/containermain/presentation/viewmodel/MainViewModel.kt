/*
 * Holds the main container's screen state: a theme id, seeded from ConfigurationPreference and
 * exposed as a read-only StateFlow, and an Int task state in LiveData that starts at GET_TOTALS.
 * updateTotals passes _state to TaskState with ERROR_GET_TOTALs as the error code. updateTheme
 * replaces the theme only when the new value differs.
 */
package app.feat.containermain.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.data.preference.ConfigurationPreference
import app.feat.containermain.domain.DomainUpdateTotals
import zenmelia.lib.arch.presentation.extension.default
import zenmelia.lib.arch.presentation.task.TaskState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MainViewModel(
    private val domainUpdateTotals: DomainUpdateTotals,
    private val configurationPreference: ConfigurationPreference
) : ParentViewModel() {

    companion object {
        /**
         * Distinct Int codes stored in _state; observers of state compare against them.
         */
        const val GET_TOTALS = 0
        const val OK_GET_TOTALS = 1
        const val ERROR_GET_TOTALs = 2
    }

    private val _theme = MutableStateFlow(configurationPreference.getUpdateTheme())
    val theme: StateFlow<Int> = _theme.asStateFlow()

    val _state = MutableLiveData<Int>().default(GET_TOTALS)
    val state: LiveData<Int> get() = _state

    fun updateTotals() {
        TaskState(this, _state)
            .setError(ERROR_GET_TOTALs)
            .run { }
    }

    fun updateTheme(theme: Int) {
        // StateFlow already ignores equal values, so this check only skips a redundant update
        // call.
        if (this.theme.value != theme) {
            _theme.update { theme }
        }
    }
}
