/*
 * Fetches one show's episodes and turns them into video models, each marked saved or not from the
 * favorite podcast store.
 */
package app.feat.video.domain

import app.core.data.contract.FavoritePodcastRepository
import app.core.data.contract.PodcastRepository
import app.feat.video.map.VideoMap
import app.feat.video.presenter.videoResult.VideoModel

class DomainGetPodcastsByShowId(
    private val podcastRepository: PodcastRepository,
    private val favoritePodcastRepository: FavoritePodcastRepository
) {
    /**
     * Replaced on each run, so callers should read it and title only after run returns.
     */
    var podcastResult: ArrayList<VideoModel> = arrayListOf()
    var title: String = ""

    fun run(showId: String) {
        val response = this.podcastRepository.byShowId(showId = showId)
        this.title = response.title
        this.podcastResult =
            VideoMap.episodeResponseToVideoModel(
                response.episodes,
                this.favoritePodcastRepository
            )
    }

}
