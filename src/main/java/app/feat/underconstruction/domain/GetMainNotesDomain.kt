/*
 * run returns the existUpdate flag as it currently stands, false by default.
 */
package app.feat.underconstruction.domain

import app.core.data.contract.BaseRepository

class GetMainNotesDomain(private val baseRepository: BaseRepository) {
    var existUpdate = false

    fun run(): Boolean {
        return existUpdate
    }
}
