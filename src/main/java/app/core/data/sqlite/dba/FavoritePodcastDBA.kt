/*
 * Saves, checks, removes and lists favorite podcasts through the podcast DAO of the shared
 * database. Each operation maps FavoritePodcastDto to or from FavoritePodcastEntity, renaming
 * title to name and serverId to idServer. The other fields, including uriMedia, shared and
 * timeStr, are copied across as plain strings.
 */
package app.core.data.sqlite.dba

import app.core.data.contract.FavoritePodcastRepository
import app.core.data.sqlite.database.AppDatabase
import app.core.data.sqlite.database.DatabaseFactory
import app.core.data.sqlite.database.entity.FavoritePodcastEntity
import app.core.data.sqlite.dto.FavoritePodcastDto

class FavoritePodcastDBA : FavoritePodcastRepository {

    val db: AppDatabase = DatabaseFactory.dataBase

    override fun isFavoritePodcast(serverId: String): Boolean {
        // A non-null row maps to true; no row maps to false.
        return db.favoritePodcastDao().selectById(serverId)?.let { true } ?: false
    }

    override fun saveFavoritePodcast(request: FavoritePodcastDto) {
        // The entity is built field by field, so a field added to the DTO is not stored until it
        // is mapped here.
        db.favoritePodcastDao().insertOrUpdate(
            FavoritePodcastEntity(
                idServer = request.serverId,
                name = request.title,
                section = request.section,
                uriImg = request.uriImg,
                uriMedia = request.uriMedia,
                shared = request.shared,
                timeStr = request.timeStr
            )
        )
    }

    override fun deleteFavoritePodcast(serverId: String) {
        db.favoritePodcastDao().deleteByServerId(serverId)
    }

    override fun getFavoritesPodcast(title: String): List<FavoritePodcastDto> {
        // The title argument goes to the DAO as is, and each row is mapped back with name becoming
        // title.
        return db.favoritePodcastDao().selectAll(title = title).map {
            FavoritePodcastDto(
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
