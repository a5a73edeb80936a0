/*
 * Implements BaseRepository's app-version check. It executes the ApiServer request and returns
 * whatever callApiMethod produces from it. The class is open so it can be subclassed.
 */
package app.core.data.rest.api

import app.core.data.contract.BaseRepository
import app.core.data.rest.dto.base.baseVersionApp.BaseVersionAppRequest
import app.core.data.rest.dto.base.baseVersionApp.BaseVersionAppResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class BaseApi(private val api: ApiServer) : BaseRepository {

    override fun baseVersionApp(request: BaseVersionAppRequest): BaseVersionAppResponse {
        return callApiMethod { api.baseVersionApp(request).execute() }
    }

}
