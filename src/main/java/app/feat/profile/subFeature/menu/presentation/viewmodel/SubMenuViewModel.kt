/*
 * Exposes the profile menu's status to observers as integer codes, starting at GET_DATA.
 * getProfileData and logout each wrap one domain call in a TaskThreeState bound to this view model
 * and its private _state. Each first sets the code to GET_DATA or LOGOUT, then runs its block. The
 * OK_ and ERROR_ codes are never set in this class. After a profile load, existUser and
 * profileModel hold what the domain object exposed after its run.
 */
package app.feat.profile.subFeature.menu.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.profile.model.ProfileModel
import app.feat.profile.subFeature.menu.domain.DomainGetProfileData
import app.feat.profile.subFeature.menu.domain.DomainLogout

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class SubMenuViewModel(
    private val domainGetProfileData: DomainGetProfileData,
    private val domainLogout: DomainLogout
) : ParentViewModel() {

    companion object{
        //            GET DATA
        const val GET_DATA = 101
        const val OK_GET_DATA = 102
        const val ERROR_GET_DATA = 103
        //          LOGOUT
        const val LOGOUT = 301
        const val OK_LOGOUT = 302
        const val ERROR_LOGOUT = 303
    }
    var existUser: Boolean = false
    private var _state: MutableLiveData<Int> = MutableLiveData<Int>().default_(GET_DATA)
    /**
     * Holds six empty strings until getProfileData assigns the loaded model.
     */
    var profileModel: ProfileModel = ProfileModel(
        "","","","","",""
    )
    val state: LiveData<Int> get() = _state

    fun getProfileData(){
        TaskThreeState(this, _state)
            .setState(GET_DATA)
        .run {
            this@SubMenuViewModel.domainGetProfileData.run()
            // These reads come after domainGetProfileData.run() in the same block, so they pick up
            // the values that run produced.
            this@SubMenuViewModel.existUser = this@SubMenuViewModel.domainGetProfileData.existUser
            this@SubMenuViewModel.profileModel = this@SubMenuViewModel.domainGetProfileData.userProfileModel
        }
    }

    fun logout(){
        TaskThreeState(this, _state)
            .setState(LOGOUT)
            .run {
            this@SubMenuViewModel.domainLogout.run()
        }
    }
}
