/*
 * Loads the sub-category sections for a chosen category and exposes the load progress as integer
 * state codes through LiveData. Callers read sections once state changes.
 */
package app.feat.sidemenu.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feat.sidemenu.domain.DomainGetSections
import app.feat.sidemenu.presentation.model.MenuSubCategoryModel
import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class SideMenuViewModel(
    private val domainGetSections: DomainGetSections
) : ParentViewModel() {

    /**
     * Initialised to GET_SECTIONS.
     */
    private var _state = MutableLiveData<Int>().default_(GET_SECTIONS)
    val state: LiveData<Int> get() = _state

    var sections = ArrayList<MenuSubCategoryModel>()

    fun updateSections(menuCategoryId: String) {
        // The block runs through TaskThreeState with state first set to GET_SECTIONS. sections is
        // replaced, not appended to, with the domain's result.
        TaskThreeState(this, _state).setState(GET_SECTIONS).run {
            domainGetSections.run(menuCategoryId)
            sections = domainGetSections.sections
        }
    }

    companion object {
        /**
         * Three distinct codes for loading, success and failure of the sections request.
         */
        const val GET_SECTIONS = 0x68
        const val OK_GET_SECTIONS = 0x69
        const val ERROR_GET_SECTIONS = 0x6A
    }
}
