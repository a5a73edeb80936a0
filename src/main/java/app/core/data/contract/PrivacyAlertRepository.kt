/*
 * Declares one call that returns the privacy alert response and takes no arguments.
 */
package app.core.data.contract

import app.core.data.rest.dto.privacyAlert.get.PrivacyAlertResponse

interface PrivacyAlertRepository {
    fun get(): PrivacyAlertResponse
}
