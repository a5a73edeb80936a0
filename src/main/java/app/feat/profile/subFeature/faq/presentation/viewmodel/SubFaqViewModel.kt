/*
 * Loads the FAQ list for the screen. getFaqs sets the private state LiveData to GET_DATA, then
 * hands TaskThreeState a block that runs DomainGetFaq and copies its faqs into the public faqs
 * property. Views observe state through the read-only LiveData view. Each call replaces faqs
 * rather than appending to it.
 */
package app.feat.profile.subFeature.faq.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.profile.subFeature.faq.domain.DomainGetFaq
import app.feat.profile.subFeature.faq.presentation.presenter.faq.FaqModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class SubFaqViewModel(
    private val domainGetFaq: DomainGetFaq
) : ParentViewModel() {

    companion object {
        /**
         * These codes are the values that state carries; GET_DATA is set before each load starts.
         */
        const val GET_DATA = 101
        const val OK_GET_DATA = 102
        const val ERROR_GET_DATA = 103
    }

    private var _state = MutableLiveData<Int>().default_(GET_DATA)
    val state: LiveData<Int> get() = _state

    var faqs = ArrayList<FaqModel>()

    fun getFaqs() {
        TaskThreeState(this, _state)
            .setState(GET_DATA)
            .run {
                domainGetFaq.run()
                faqs = domainGetFaq.faqs
            }
    }
}
