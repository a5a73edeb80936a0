/*
 * Rebuilds a podcast playlist from the selection kept in the temporary podcast repository. run
 * reads the stored origin and podcast id, then picks a loader by origin. Callers read
 * podcastResult, podcastId, origin and showId after run returns. Only the category loader fills
 * showId.
 */
package app.feat.video.domain

import app.core.constant.ConstantPlayOrigin
import app.core.data.contract.FavoritePodcastRepository
import app.core.data.contract.PodcastRepository
import app.core.data.contract.TmpPodcastRepository
import app.feat.video.map.VideoMap
import app.feat.video.presenter.videoResult.VideoModel

class DomainLoadPlaylistPodcast(
    private val tmpPodcastRepository: TmpPodcastRepository,
    private val podcastRepository: PodcastRepository,
    private val favoritePodcastRepository: FavoritePodcastRepository
) {
    var podcastResult: ArrayList<VideoModel> = arrayListOf()
    var podcastId: String = ""
    /**
     * Stays -1 until run is called; after run it holds whatever value was read, even one that
     * matches no known origin.
     */
    var origin: Int = -1
    var showId: String = ""

    fun run() {
        this.origin = tmpPodcastRepository.getOrigin()
        this.podcastId = tmpPodcastRepository.getPodcastId()
        // origin: 1 = podcast list, 2 = category, 3 = saved podcasts
        this.podcastResult = when (this.origin) {
            ConstantPlayOrigin.FROM_PODCAST -> loadPodcast()
            ConstantPlayOrigin.FROM_CATEGORY -> loadCategory()
            ConstantPlayOrigin.FROM_SAVED -> loadSaved()
            else -> {
                arrayListOf()
            }
        }
    }

    private fun loadPodcast(): ArrayList<VideoModel> {
        podcastRepository.pages()
        this.podcastId = tmpPodcastRepository.getPodcastId()
        return arrayListOf()
    }

    private fun loadCategory(): ArrayList<VideoModel> {
        // Kept in a field so callers can see which show the category list came from.
        this.showId = tmpPodcastRepository.getShowId()
        return VideoMap.episodeResponseToVideoModel(
            podcastRepository.byShowId(this.showId).episodes,
            this.favoritePodcastRepository
        )
    }

    private fun loadSaved(): ArrayList<VideoModel> {
        return VideoMap.podcastFavoriteToVideoModel(
            favoritePodcastRepository.getFavoritesPodcast("").orEmpty(),
            this.favoritePodcastRepository
        )
    }

}
