/*
 * Fulfils PrivacyAlertRepository with one method that executes the privacy-alert request on
 * ApiServer inside callApiMethod and returns its PrivacyAlertResponse.
 */
package app.core.data.rest.api

import app.core.data.contract.PrivacyAlertRepository
import app.core.data.rest.dto.privacyAlert.get.PrivacyAlertResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class PrivacyAlertApi(private val api: ApiServer): PrivacyAlertRepository {

    override fun get(): PrivacyAlertResponse = callApiMethod {
        api.privacyAlertGet().execute()
    }
}
