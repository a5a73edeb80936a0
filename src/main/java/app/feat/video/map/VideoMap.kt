/*
 * Converts data between the video screen's VideoModel and the REST and SQLite DTOs. Three mappers
 * build VideoModel lists from news items, saved podcasts or show episodes, and one turns a
 * VideoModel back into a favorite note DTO. Each list mapper keeps the input order and returns an
 * empty list for empty input.
 */
package app.feat.video.map

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.FavoritePodcastRepository
import app.core.data.rest.dto.podcast.byShowId.Episode
import app.core.data.rest.dto.videos.News
import app.core.data.sqlite.dto.FavoriteNoteDto
import app.core.data.sqlite.dto.FavoritePodcastDto
import app.feat.video.presenter.videoResult.VideoModel

class VideoMap {
    companion object {

        fun videoModelToFavoriteNoteDto(videoModel: VideoModel):
                FavoriteNoteDto {
            // Only id, title, section and image are kept; media uri, share text, time and the
            // saved flag are dropped.
            return FavoriteNoteDto(
                videoModel.id,
                videoModel.title,
                videoModel.section,
                videoModel.imageUri
            )
        }

        fun videoResponseToVideoModel(
            response: List<News>,
            favoriteNoteRepository: FavoriteNoteRepository
        ): ArrayList<VideoModel> {
            val list = ArrayList<VideoModel>()
            for (note in response) {
                list.add(
                    VideoModel(
                        id = note.id,
                        isSaved = favoriteNoteRepository.isFavoriteNote(note.id),
                        imageUri = note.image.url,
                        mediaUri = "",
                        section = note.section.name,
                        title = note.title,
                        shared = note.seoText,
                        timeStr = ""
                    )
                )
            }
            return list
        }

        fun podcastFavoriteToVideoModel(
            response: List<FavoritePodcastDto>,
            favoritePodcastRepository: FavoritePodcastRepository
        ): ArrayList<VideoModel> {
            val list = ArrayList<VideoModel>()
            for (note in response) {
                list.add(
                    VideoModel(
                        id = note.serverId,
                        isSaved = true,
                        imageUri = note.uriImg,
                        mediaUri = note.uriMedia,
                        section = "",
                        title = note.title,
                        shared = note.shared,
                        timeStr = note.timeStr
                    )
                )
            }

            return list
        }

        fun episodeResponseToVideoModel(
            episodes: List<Episode>,
            favoritePodcastRepository: FavoritePodcastRepository
        ): ArrayList<VideoModel> {
            val list = ArrayList<VideoModel>()
            for (note in episodes) {
                list.add(
                    VideoModel(
                        id = note.podcastId,
                        isSaved = favoritePodcastRepository.isFavoritePodcast(note.podcastId),
                        imageUri = note.image350,
                        mediaUri = note.mp3,
                        section = "",
                        title = note.title,
                        shared = note.urlShare,
                        timeStr = note.time
                    )
                )
            }

            return list
        }
    }
}
