/*
 * Rebuilds a playlist from the origin and ids stored in the temporary podcast repository, which
 * DomainSavePodcast writes. run reads the origin and podcast id first, then picks one source: the
 * podcast pages, one show's episodes, or the saved favorites. The chosen list and the ids used are
 * left in public fields for the caller to read after run.
 */
package app.feat.podcast.domain

import app.core.constant.ConstantPlayOrigin
import app.core.data.contract.FavoritePodcastRepository
import app.core.data.contract.PodcastRepository
import app.core.data.contract.TmpPodcastRepository
import app.feat.podcast.map.PodcastMap
import app.feat.podcast.presenter.podcastResult.PodcastModel

import java.util.ArrayList

class DomainLoadPlaylistPodcast (
    private val tmpPodcastRepository: TmpPodcastRepository,
    private val podcastRepository: PodcastRepository,
    private val favoritePodcastRepository: FavoritePodcastRepository
) {

    var podcastResult: ArrayList<PodcastModel> = arrayListOf()
    var podcastId: String = ""
    /**
     * Stays -1 until run; any value other than the three known origins makes run return an empty
     * list.
     */
    var origin: Int = -1

    /**
     * Set only on the category path; on other paths it keeps its previous value.
     */
    var showId: String = ""

    fun run() {

        origin = tmpPodcastRepository.getOrigin()
        podcastId = tmpPodcastRepository.getPodcastId()

        // 1: podcast pages, 2: category (show), 3: saved favorites
        podcastResult = when (origin) {
            ConstantPlayOrigin.FROM_PODCAST -> {
                loadPodcast()
            }
            ConstantPlayOrigin.FROM_CATEGORY -> {
                loadCategory()
            }
            ConstantPlayOrigin.FROM_SAVED -> {
                loadSaved()
            }
            else -> {
                arrayListOf()
            }
        }
    }

    private fun loadPodcast(): ArrayList<PodcastModel> {

        val response = podcastRepository.pages()

        podcastId = tmpPodcastRepository.getPodcastId()

        return PodcastMap.podcastResponseToPodcastModel(response.podcastNewsList, favoritePodcastRepository)
    }

    private fun loadCategory(): ArrayList<PodcastModel> {

        // DomainSavePodcast stores a show id only when it is non-empty, so this can return an id
        // saved by an earlier selection.
        showId = tmpPodcastRepository.getShowId()

        val response = podcastRepository.byShowId(showId)

        return PodcastMap.episodeResponseToPodcastModel(response.episodes, favoritePodcastRepository)
    }

    private fun loadSaved(): ArrayList<PodcastModel> {

        // orEmpty turns a null result into an empty list, so the mapper always gets a list.
        val response = favoritePodcastRepository.getFavoritesPodcast("").orEmpty()

        return PodcastMap.podcastFavoriteToPodcastModel(response, favoritePodcastRepository)
    }
}
