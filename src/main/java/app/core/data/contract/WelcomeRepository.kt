/*
 * Declares one call that returns the welcome response and takes no arguments.
 */
package app.core.data.contract

import app.core.data.rest.dto.welcome.get.WelcomeGetResponse

interface WelcomeRepository {
    fun get(): WelcomeGetResponse
}
