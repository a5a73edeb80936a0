/*
 * Serves the app repository's Android version lookup by running the server's version call inside
 * callApiMethod and returning its response.
 */
package app.core.data.rest.api

import app.core.data.contract.AppRepository
import app.core.data.rest.dto.app.version.AppVersionAndroidResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class AppApi(private val api: ApiServer): AppRepository {

    override fun versionAndroid(): AppVersionAndroidResponse = callApiMethod {
        api.appVersionAndroid().execute()
    }
}
