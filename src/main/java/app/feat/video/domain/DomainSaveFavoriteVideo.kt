/*
 * Persists a video as a favorite note by converting it with VideoMap into the note DTO that the
 * repository stores.
 */
package app.feat.video.domain

import app.core.data.contract.FavoriteNoteRepository
import app.feat.video.map.VideoMap
import app.feat.video.presenter.videoResult.VideoModel

class DomainSaveFavoriteVideo(
    private val favoriteNoteRepository: FavoriteNoteRepository
) {
    fun run(video: VideoModel) {
        favoriteNoteRepository.saveFavoriteNote(VideoMap.videoModelToFavoriteNoteDto(video))
    }
}
