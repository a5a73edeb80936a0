/*
 * Holds the terms content taken from TermsRepository; terms stays an empty string until run() is
 * called.
 */
package app.feat.profile.subFeature.terms.domain

import app.core.data.contract.TermsRepository

class DomainGetTerms(private val termsRepository: TermsRepository) {

    var terms = ""

    fun run() {
        terms = termsRepository.get().useTerms.content
    }
}
