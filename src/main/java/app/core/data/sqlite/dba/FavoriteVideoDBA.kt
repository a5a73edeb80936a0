/*
 * Saves, checks, removes and lists favorite videos through the video DAO of the shared database,
 * with the same layout as the note and podcast classes. The DTO's title is stored as name and
 * serverId as idServer. The other fields, media URI, image URI, time string and shared, are copied
 * over unchanged.
 */
package app.core.data.sqlite.dba

import app.core.data.contract.FavoriteVideoRepository
import app.core.data.sqlite.database.AppDatabase
import app.core.data.sqlite.database.DatabaseFactory
import app.core.data.sqlite.database.entity.FavoriteVideoEntity
import app.core.data.sqlite.dto.FavoriteVideoDto

class FavoriteVideoDBA : FavoriteVideoRepository {

    val db: AppDatabase = DatabaseFactory.dataBase

    override fun isFavorite(serverId: String): Boolean {
        // Any row found for serverId means the video is a favorite; null means it is not.
        return db.favoriteVideoDao().selectById(serverId)?.let { true } ?: false
    }

    override fun saveFavorite(request: FavoriteVideoDto) {
        // Writing with an id that already exists goes through insertOrUpdate instead of adding a
        // second row.
        db.favoriteVideoDao().insertOrUpdate(
            FavoriteVideoEntity(
                idServer = request.serverId,
                name = request.title,
                section = request.section,
                uriImg = request.uriImg,
                uriMedia = request.uriMedia,
                timeStr = request.timeStr,
                shared = request.shared
            )
        )
    }

    override fun deleteFavorite(serverId: String) {
        db.favoriteVideoDao().deleteByServerId(serverId)
    }

    override fun getFavorites(title: String): List<FavoriteVideoDto> {
        // The title argument goes to the DAO unchanged, and each row is mapped back with name
        // becoming title.
        return db.favoriteVideoDao().selectAll(title = title).map {
            FavoriteVideoDto(
                serverId = it.idServer,
                uriMedia = it.uriMedia,
                title = it.name,
                section = it.section,
                uriImg = it.uriImg,
                timeStr = it.timeStr,
                shared = it.shared
            )
        }
    }

}
