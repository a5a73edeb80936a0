/*
 * Implements EPaperRepository over ApiServer. One call lists e-paper editions, and the other
 * fetches the items of the edition for a given date string.
 */
package app.core.data.rest.api

import app.core.data.contract.EPaperRepository
import app.core.data.rest.dto.epaper.ePaperDetail.DetailEPaperResponseItem
import app.core.data.rest.dto.epaper.ePaperList.GetEPaperResponseItem
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class EPaperApi(private val api: ApiServer) : EPaperRepository{
    override fun list(): List<GetEPaperResponseItem> = callApiMethod { api.ePaperList().execute() }

    /**
     * dateStr is forwarded as given, with no parsing or format check here.
     */
    override fun detail(dateStr: String): List<DetailEPaperResponseItem> = callApiMethod { api.ePaperByDate(dateStr).execute() }

}
