/*
 * Holds the edit screen's state. updateProfileData runs DomainUpdateProfileData with the new model
 * inside a TaskThreeState tied to _state and set to UPDATE_DATA, then keeps that model as
 * profileModel.
 */
package app.feat.profile.subFeature.personalData.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feat.profile.model.ProfileModel
import app.feat.profile.subFeature.personalData.domain.DomainUpdateProfileData
import zenmelia.lib.arch.presentation.extension.default
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class SubPersonalDataEditViewModel(private val domainUpdateProfileData: DomainUpdateProfileData): ParentViewModel() {

    //State All
    private val _state = MutableLiveData<Int>().default(INITIAL_DATA)
    val state: LiveData<Int> get() = _state

    //State in View
    var profileModel: ProfileModel = ProfileModel("", "", "", "", "", "")

    //Method
    fun updateProfileData(profileModel: ProfileModel) {
        TaskThreeState(this, _state).setState(UPDATE_DATA).run {
            domainUpdateProfileData.run(profileModel)
            // Runs only after domainUpdateProfileData.run returns, so if that call throws, the
            // previously held model stays in place.
            this@SubPersonalDataEditViewModel.profileModel = profileModel
        }
    }

    companion object { //State
        /**
         * The 1xx code marks the idle state; the 2xx codes belong to the update.
         */
        const val INITIAL_DATA: Int = 101
        const val UPDATE_DATA: Int = 201
        const val OK_UPDATE_DATA: Int = 202
        const val ERROR_UPDATE_DATA: Int = 203
    }
}
