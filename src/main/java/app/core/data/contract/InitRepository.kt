/*
 * Declares one call that returns the init response and takes no arguments.
 */
package app.core.data.contract

import app.core.data.rest.dto.init.InitResponse

interface InitRepository {
    fun init(): InitResponse
}
