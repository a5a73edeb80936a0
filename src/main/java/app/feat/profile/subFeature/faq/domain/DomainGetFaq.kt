/*
 * Turns the repository's FAQs into FaqModel question-answer pairs.
 */
package app.feat.profile.subFeature.faq.domain

import app.core.data.contract.FaqRepository
import app.feat.profile.subFeature.faq.presentation.presenter.faq.FaqModel

class DomainGetFaq(private val faqRepository: FaqRepository) {

    /**
     * Empty until run; each run replaces it with a new list.
     */
    var faqs: ArrayList<FaqModel> = arrayListOf()

    fun run() {
        faqs = faqRepository.get().faqs.map { getFaq ->
            FaqModel(getFaq.question, getFaq.answer)
        }.toCollection(ArrayList())
    }
}
