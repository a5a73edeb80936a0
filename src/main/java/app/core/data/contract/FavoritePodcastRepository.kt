/*
 * Declares favorite-podcast storage: save a dto, delete or check one by server id, and list by
 * title with a result that may be null.
 */
package app.core.data.contract

import app.core.data.sqlite.dto.FavoritePodcastDto

interface FavoritePodcastRepository {
    fun saveFavoritePodcast(request: FavoritePodcastDto)
    fun deleteFavoritePodcast(serverId: String)
    fun isFavoritePodcast(serverId: String): Boolean
    fun getFavoritesPodcast(title: String): List<FavoritePodcastDto>?
}
