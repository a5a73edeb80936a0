/*
 * Serves the FAQ repository by running the server's FAQ call inside callApiMethod and returning
 * its response.
 */
package app.core.data.rest.api

import app.core.data.contract.FaqRepository
import app.core.data.rest.dto.faq.get.FaqResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class FaqApi(private val api: ApiServer): FaqRepository {

    override fun get(): FaqResponse = callApiMethod {
        api.getFaq().execute()
    }
}
