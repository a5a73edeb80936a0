package app.core.data.sqlite.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * idServer is the key, so insertOrUpdate replaces a video with the same id.
 */
@Entity
data class FavoriteVideoEntity (
    @PrimaryKey
    val idServer:String,
    val name:String,
    val section:String,
    val uriImg:String,
    val uriMedia:String,
    var timeStr:String,
    var shared:String
)
