/*
 * Loads the podcast pages and maps them into two lists, podcast models and category models, both
 * exposed as fields. Each run replaces both lists, so callers read them after run returns.
 */
package app.feat.podcast.domain

import app.core.data.contract.FavoritePodcastRepository
import app.core.data.contract.PodcastRepository
import app.feat.podcast.map.PodcastMap
import app.feat.podcast.presenter.categoryResult.CategoryModel
import app.feat.podcast.presenter.podcastResult.PodcastModel

import java.util.ArrayList

class DomainSearchPodcast (
    private val podcastRepository: PodcastRepository,
    private val favoritePodcastRepository: FavoritePodcastRepository
) {

    var podcastResult: ArrayList<PodcastModel> = arrayListOf()
    var categoriesResult: ArrayList<CategoryModel> = arrayListOf()

    fun run(query: String) {

        val response = podcastRepository.pages()

        // Episodes from the news list are mapped with the favorite repository.
        podcastResult = PodcastMap.podcastResponseToPodcastModel(response.podcastNewsList, favoritePodcastRepository)
        // Categories come from the shows list and are mapped without the favorite repository.
        categoriesResult = PodcastMap.podcastResponseToCategoryModel(response.podcastShowsList)

    }
}
