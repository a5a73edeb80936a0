/*
 * Implements InitRepository with a single ApiServer init request, executed inside callApiMethod
 * and returned as an InitResponse.
 */
package app.core.data.rest.api

import app.core.data.contract.InitRepository
import app.core.data.rest.dto.init.InitResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class InitApi(private val api: ApiServer) : InitRepository {

    override fun init(): InitResponse = callApiMethod {
        api.init().execute()
    }

}
