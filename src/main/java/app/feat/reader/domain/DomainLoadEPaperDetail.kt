/*
 * Fetches the pages of one e-paper edition for a date string and keeps two lists built from the
 * same response: page models for display and the share links alone. Each run replaces both lists
 * rather than appending to them.
 */
package app.feat.reader.domain

import app.core.data.contract.EPaperRepository
import app.feat.reader.map.EPaperMap
import app.feat.reader.subFeature.detail.model.EPaperPageModel

class DomainLoadEPaperDetail(
    private val ePaperRepository: EPaperRepository
) {
    var ePaperPages: ArrayList<EPaperPageModel> = arrayListOf()
    var ePaperPagesShared: ArrayList<String> = arrayListOf()

    fun run(dateStr: String) {
        val detailEPaper = ePaperRepository.detail(dateStr)

        ePaperPages = EPaperMap.ePaperPageResponseToEPaperPageModel(detailEPaper)
        ePaperPagesShared = EPaperMap.ePaperPageResponseToSharedString(detailEPaper)
    }
}
