/*
 * Declares an e-paper source where one call lists items and the other returns detail items for a
 * date string.
 */
package app.core.data.contract

import app.core.data.rest.dto.epaper.ePaperDetail.DetailEPaperResponseItem
import app.core.data.rest.dto.epaper.ePaperList.GetEPaperResponseItem

interface EPaperRepository {
    fun list(): List<GetEPaperResponseItem>
    fun detail(dateStr: String): List<DetailEPaperResponseItem>
}
