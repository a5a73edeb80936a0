/*
 * Declares one call that turns a version request object into its matching version response.
 */
package app.core.data.contract

import app.core.data.rest.dto.base.baseVersionApp.BaseVersionAppRequest
import app.core.data.rest.dto.base.baseVersionApp.BaseVersionAppResponse

interface BaseRepository {
    fun baseVersionApp(request: BaseVersionAppRequest): BaseVersionAppResponse
}
