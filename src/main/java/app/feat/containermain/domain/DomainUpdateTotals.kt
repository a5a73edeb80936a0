/*
 * Holds two integer totals, both starting at zero, beside an injected BaseRepository.
 */
package app.feat.containermain.domain

import app.core.data.contract.BaseRepository

class DomainUpdateTotals(private val baseRepository: BaseRepository) {

    var totalReturnBase = 0
    var totalReturnRoute = 0

    fun run(){
    }

}
