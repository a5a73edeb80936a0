/*
 * Declares favorite-video storage: save a dto, delete or check one by server id, and list by title
 * or get null.
 */
package app.core.data.contract

import app.core.data.sqlite.dto.FavoriteVideoDto

interface FavoriteVideoRepository {
    fun saveFavorite(request: FavoriteVideoDto)
    fun deleteFavorite(serverId: String)
    fun isFavorite(serverId: String): Boolean
    fun getFavorites(title: String): List<FavoriteVideoDto>?
}
