package app.core.data.sqlite.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.core.data.sqlite.database.entity.FavoriteVideoEntity

@Dao
interface FavoriteVideoDao {

    /**
     * Substring match on name, sorted by name; an empty title returns every row.
     */
    @Query("SELECT * FROM favoritevideoentity WHERE name LIKE '%' || :title || '%' ORDER BY name ASC")
    fun selectAll(title: String): List<FavoriteVideoEntity>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM favoritevideoentity where idServer=:serverId")
    fun selectById(serverId : String): FavoriteVideoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg entity:FavoriteVideoEntity)

    @Query("DELETE FROM favoritevideoentity where idServer=:serverId")
    fun deleteByServerId(serverId:String)
}
