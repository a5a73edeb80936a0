/*
 * Loads the privacy text through DomainGetPrivacity inside a TaskThreeState tied to this view
 * model and its state LiveData, then keeps the text in privacyText for the view. state starts at
 * GET_DATA and is set to GET_DATA again whenever getPrivacy starts.
 */
package app.feat.profile.subFeature.privacity.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.profile.subFeature.privacity.domain.DomainGetPrivacity

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class SubPrivacityViewModel(private val domainGetPrivacity: DomainGetPrivacity) : ParentViewModel() {

    var privacyText = ""
    private var _state = MutableLiveData<Int>().default_(GET_DATA)
    /**
     * Read-only view of _state, so observers cannot push state values.
     */
    val state: LiveData<Int> get() = _state

    fun getPrivacy() {
        TaskThreeState(this, _state).setState(GET_DATA).run {
            domainGetPrivacity.run()
            // Read after run() so privacyText holds this fetch's result; before the first fetch it stays
            // an empty string.
            privacyText = domainGetPrivacity.privacyText
        }
    }

    companion object {
        const val GET_DATA = 101
        const val OK_GET_DATA = 102
        const val ERROR_GET_DATA = 103
    }
}
