package app.core.data.sqlite.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.core.data.sqlite.database.entity.FavoriteNoteEntity

@Dao
interface FavoriteNoteDao {

    /**
     * Substring match on name; an empty title returns every row. There is no ORDER BY here, so row
     * order is unspecified.
     */
    @Query("SELECT * FROM favoritenoteentity WHERE name LIKE '%' || :title || '%'")
    fun selectAll(title: String): List<FavoriteNoteEntity>

    /**
     * idServer is the primary key, so this returns at most one row, or null.
     */
    @Query("SELECT * FROM favoritenoteentity where idServer=:serverId")
    fun selectById(serverId : String): FavoriteNoteEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg favoriteNoteEntity:FavoriteNoteEntity)

    @Query("DELETE FROM favoritenoteentity where idServer=:serverId")
    fun deleteByServerId(serverId:String)
}
