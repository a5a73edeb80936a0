package app.core.data.sqlite.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.core.data.sqlite.database.entity.FavoritePodcastEntity

@Dao
interface FavoritePodcastDao {

    /**
     * Substring match on name, sorted by name; an empty title returns every row. A % or _ in title
     * acts as a wildcard.
     */
    @Query("SELECT * FROM favoritepodcastentity WHERE name LIKE '%' || :title || '%' ORDER BY name ASC")
    fun selectAll(title: String): List<FavoritePodcastEntity>

    @Query("SELECT * FROM favoritepodcastentity where idServer=:serverId")
    fun selectById(serverId : String): FavoritePodcastEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg entity:FavoritePodcastEntity)

    /**
     * Deleting an id that isn't stored changes nothing.
     */
    @Query("DELETE FROM favoritepodcastentity where idServer=:serverId")
    fun deleteByServerId(serverId:String)
}
