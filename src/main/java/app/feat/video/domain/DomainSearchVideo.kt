/*
 * Loads the video news list from the videos repository and maps each item to a video model,
 * marking items already stored as favorite notes.
 */
package app.feat.video.domain

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.VideosRepository
import app.feat.video.map.VideoMap
import app.feat.video.presenter.videoResult.VideoModel

class DomainSearchVideo(
    private val videoRepository: VideosRepository,
    private val favoriteNoteRepository: FavoriteNoteRepository
) {
    /**
     * Replaced on each run and empty until the first call.
     */
    var videoResult: ArrayList<VideoModel> = arrayListOf()

    fun run(query: String) {
        this.videoResult =
            VideoMap.videoResponseToVideoModel(
                this.videoRepository.getVideos().components.newslistVideoNews.newsList,
                this.favoriteNoteRepository
            )
    }
}
