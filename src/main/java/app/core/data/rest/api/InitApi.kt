package app.core.data.rest.api

import app.core.data.contract.InitRepository
import app.core.data.rest.dto.init.InitResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class InitApi(private val api: ApiServer) : InitRepository {

    override fun init(): InitResponse {
        // This call is synchronous, so run it only on a thread that may block.
        val result = callApiMethod {
            api.init().execute()
        }

        return result


    }

}
