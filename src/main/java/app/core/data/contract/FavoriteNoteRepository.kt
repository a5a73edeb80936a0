/*
 * Declares favorite-note storage: save takes a whole dto, delete and check go by server id, and
 * the title-filtered list may be null.
 */
package app.core.data.contract

import app.core.data.sqlite.dto.FavoriteNoteDto

interface FavoriteNoteRepository {
    fun saveFavoriteNote(request: FavoriteNoteDto)
    fun deleteFavoriteNote(serverId: String)
    fun isFavoriteNote(serverId: String): Boolean
    fun getFavoriteNotes(title: String): List<FavoriteNoteDto>?
}
