/*
 * Holds one favorite video's seven fields, all non-null Strings.
 */
package app.core.data.sqlite.dto

class FavoriteVideoDto(
    val serverId: String,
    val uriMedia: String,
    val title: String,
    val section: String,
    val uriImg: String,
    val timeStr: String,
    val shared: String
)
