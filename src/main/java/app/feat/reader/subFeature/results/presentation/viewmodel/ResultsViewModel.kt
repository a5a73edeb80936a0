/*
 * Loads e-paper results through DomainLoadEPapers and reports the outcome as an Int code on state,
 * which starts at LOAD_INITIAL. loadInitial runs the domain call inside a TaskState given
 * ERROR_LOAD_INITIAL as its error code. It then posts a no-login code, a no-subscription code, or
 * OK_LOAD_INITIAL after storing the results.
 */
package app.feat.reader.subFeature.results.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.core.ui.model.AccessModelUI
import app.feat.reader.domain.DomainLoadEPapers
import app.feat.reader.presenter.epaperResult.EPaperModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class ResultsViewModel(
    private val domainLoadEPapers: DomainLoadEPapers,
) : ParentViewModel() {

    companion object {
        const val LOAD_INITIAL = 27
        const val OK_LOAD_INITIAL = 28
        const val ERROR_LOAD_INITIAL = 29
        const val OK_LOAD_INITIAL_NO_SUSCRIPTION = 30
        const val OK_LOAD_INITIAL_NO_LOGIN = 31
    }

    private var _state: MutableLiveData<Int> = MutableLiveData<Int>().default_(LOAD_INITIAL)
    val state: LiveData<Int> get() = _state

    var ePaperModels: ArrayList<EPaperModel> = ArrayList()
    var accessModelUI = AccessModelUI()

    fun loadInitial() {
        TaskState(this, _state).setError(ERROR_LOAD_INITIAL).run {
            domainLoadEPapers.run()
            // Login is checked first, so a logged-out user gets OK_LOAD_INITIAL_NO_LOGIN whatever
            // toPrinted holds.
            if (!domainLoadEPapers.isLogin) {
                _state.postValue(OK_LOAD_INITIAL_NO_LOGIN)
                return@run
            }
            val toPrint = domainLoadEPapers.accessModelUI.toPrinted
            if (!toPrint) {
                _state.postValue(OK_LOAD_INITIAL_NO_SUSCRIPTION)
                return@run
            }
            // ePaperModels is replaced only here, before OK_LOAD_INITIAL is posted, so observers
            // reacting to that code see the new list.
            ePaperModels = domainLoadEPapers.ePaperResults
            _state.postValue(OK_LOAD_INITIAL)
        }
    }

}
