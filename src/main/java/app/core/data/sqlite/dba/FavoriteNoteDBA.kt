/*
 * Saves, checks, removes and lists favorite notes by converting between FavoriteNoteDto and
 * FavoriteNoteEntity through the note DAO of the shared database. The DTO's title is stored in the
 * entity's name column, and serverId is stored in idServer.
 */
package app.core.data.sqlite.dba

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.sqlite.database.AppDatabase
import app.core.data.sqlite.database.DatabaseFactory
import app.core.data.sqlite.database.entity.FavoriteNoteEntity
import app.core.data.sqlite.dto.FavoriteNoteDto

class FavoriteNoteDBA : FavoriteNoteRepository {

    /**
     * Taken from DatabaseFactory.dataBase when the object is built, so every instance uses that
     * same database.
     */
    val db: AppDatabase = DatabaseFactory.dataBase

    override fun isFavoriteNote(serverId: String): Boolean {
        // Any row found for the id gives true; a null result gives false.
        return db.favoriteNoteDao().selectById(serverId)?.let { true } ?: false
    }

    override fun saveFavoriteNote(request: FavoriteNoteDto) {
        db.favoriteNoteDao().insertOrUpdate(
            FavoriteNoteEntity(
                idServer = request.serverId,
                name = request.title,
                section = request.section,
                uriImg = request.uriImg
            )
        )
    }

    override fun deleteFavoriteNote(serverId: String) {
        db.favoriteNoteDao().deleteByServerId(serverId = serverId)
    }

    override fun getFavoriteNotes(title: String): List<FavoriteNoteDto> {
        // The title argument goes to the DAO unchanged, and each returned row is mapped back, with
        // name becoming title.
        return db.favoriteNoteDao().selectAll(title = title).map {
            FavoriteNoteDto(
                serverId = it.idServer,
                uriImg = it.uriImg,
                title = it.name,
                section = it.section
            )
        }
    }

}
