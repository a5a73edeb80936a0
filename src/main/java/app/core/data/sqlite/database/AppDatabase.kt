package app.core.data.sqlite.database

import androidx.room.Database
import androidx.room.RoomDatabase

import app.core.data.sqlite.dao.FavoriteNoteDao
import app.core.data.sqlite.dao.FavoritePodcastDao
import app.core.data.sqlite.dao.FavoriteVideoDao
import app.core.data.sqlite.database.entity.FavoriteNoteEntity
import app.core.data.sqlite.database.entity.FavoritePodcastEntity
import app.core.data.sqlite.database.entity.FavoriteVideoEntity

/**
 * Changing any entity needs a version bump, and with the destructive fallback in DatabaseFactory a
 * bump without a migration drops all saved favorites.
 */
@Database(
    entities = [
        FavoriteNoteEntity::class,
        FavoriteVideoEntity::class,
        FavoritePodcastEntity::class
    ],
    version = 1
)
/**
 * Room generates this class and the DAO bodies.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun favoriteNoteDao(): FavoriteNoteDao
    abstract fun favoriteVideoDao(): FavoriteVideoDao
    abstract fun favoritePodcastDao(): FavoritePodcastDao
}
