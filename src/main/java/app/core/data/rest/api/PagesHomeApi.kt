/*
 * Implements PagesHomeRepository with two parameterless ApiServer requests, one for the standard
 * home pages and one for the plus variant, each wrapped in callApiMethod.
 */
package app.core.data.rest.api

import app.core.data.contract.PagesHomeRepository
import app.core.data.rest.dto.pageHomePlus.PagesHomePlusResponse
import app.core.data.rest.dto.pagesHome.PagesHomeResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class PagesHomeApi(private val api: ApiServer) : PagesHomeRepository {
    override fun get(): PagesHomeResponse = callApiMethod { api.pagesHome().execute() }

    /**
     * Follows the same pattern as get, but uses a separate endpoint and response type.
     */
    override fun getPlus(): PagesHomePlusResponse = callApiMethod { api.pagesHomePlus().execute() }

}
