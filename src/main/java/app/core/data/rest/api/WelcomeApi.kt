/*
 * Fulfils WelcomeRepository by executing the welcome request on ApiServer inside callApiMethod and
 * returning the WelcomeGetResponse.
 */
package app.core.data.rest.api

import app.core.data.contract.WelcomeRepository
import app.core.data.rest.dto.welcome.get.WelcomeGetResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class WelcomeApi(private val api: ApiServer): WelcomeRepository {

    override fun get(): WelcomeGetResponse = callApiMethod {
        api.welcomeGet().execute()
    }
}
