/*
 * Holds state for the personal data view: _state starts at GET_DATA, and loadPersonalData sets
 * GET_DATA again through a TaskThreeState tied to _state.
 */
package app.feat.profile.subFeature.personalData.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feat.profile.model.ProfileModel
import zenmelia.lib.arch.presentation.extension.default
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class SubPersonalDataViewModel: ParentViewModel() {

    //State All
    private val _state = MutableLiveData<Int>().default(GET_DATA)
    val state: LiveData<Int> get() = _state

    //State in View
    var profileModel = ProfileModel("", "", "", "", "", "")

    fun loadPersonalData() {
        TaskThreeState(this, _state).setState(GET_DATA).run {
            //nothing
        }
    }

    companion object { //State
        /**
         * Shares the value 101 with the edit model's INITIAL_DATA; each model has its own
         * LiveData, so the codes only need to differ within one class.
         */
        const val GET_DATA: Int = 101
        const val OK_GET_DATA: Int = 102
        const val ERROR_GET_DATA: Int = 103
    }
}
