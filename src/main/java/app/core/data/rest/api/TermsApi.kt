/*
 * Fulfils TermsRepository by executing the terms request on ApiServer inside callApiMethod and
 * returning the resulting TermsResponse.
 */
package app.core.data.rest.api

import app.core.data.contract.TermsRepository
import app.core.data.rest.dto.terms.get.TermsResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class TermsApi(private val api: ApiServer): TermsRepository {

    override fun get(): TermsResponse = callApiMethod {
        api.termsGet().execute()
    }
}
