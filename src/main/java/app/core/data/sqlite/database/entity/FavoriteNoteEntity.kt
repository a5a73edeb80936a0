package app.core.data.sqlite.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * idServer is the key, so insertOrUpdate replaces a note with the same id.
 */
@Entity
data class FavoriteNoteEntity (
    @PrimaryKey
    val idServer:String,
    val name:String,
    val section:String,
    val uriImg:String
)
