/*
 * Declares one call that returns the terms response and takes no arguments.
 */
package app.core.data.contract

import app.core.data.rest.dto.terms.get.TermsResponse

interface TermsRepository {
    fun get(): TermsResponse
}
