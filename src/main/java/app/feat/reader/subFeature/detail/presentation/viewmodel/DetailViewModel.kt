/*
 * Tracks loading of one e-paper issue for a date. loadInit hands the date string to
 * DomainLoadEPaperDetail, then copies its page models and shared-page strings into the public list
 * fields. The state LiveData starts at LOAD_INITIAL and is passed to TaskThreeState along with
 * this view model.
 */
package app.feat.reader.subFeature.detail.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.reader.domain.DomainLoadEPaperDetail
import app.feat.reader.subFeature.detail.model.EPaperPageModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class DetailViewModel(
    private val domainLoadEPaperDetail: DomainLoadEPaperDetail,
) : ParentViewModel() {

    private var _state: MutableLiveData<Int> = MutableLiveData<Int>().default_(LOAD_INITIAL)

    val state: LiveData<Int> get() = _state

    fun loadInit(dateStr: String) {
        TaskThreeState(vm = this, _state)
            .setState(LOAD_INITIAL)
            .run {
                domainLoadEPaperDetail.run(dateStr)
                // The loader's lists are read only after run(dateStr) returns, so the fields
                // receive what this call produced rather than an earlier load.
                ePaperPageList = domainLoadEPaperDetail.ePaperPages
                ePaperPageShareList = domainLoadEPaperDetail.ePaperPagesShared
            }
    }

    var ePaperPageList: ArrayList<EPaperPageModel> = arrayListOf()

    var ePaperPageShareList: ArrayList<String> = arrayListOf()


    companion object {
        // These are numeric state codes carried by state; this class itself only sets
        // LOAD_INITIAL.
        const val LOAD_INITIAL = 51
        const val OK_LOAD_INITIAL = 52
        const val ERROR_LOAD_INITIAL = 53
    }
}
