/*
 * Converts podcast data between the REST DTOs, the favorites SQLite rows and the presentation
 * models used by the lists. Each list mapper builds a new ArrayList with one model per input item,
 * in input order, so empty input gives an empty list. Mappers that read REST data look up isSaved
 * in FavoritePodcastRepository for each item. The favorites mapper marks every row as saved.
 * podcastModelToFavoritePodcastDto and podcastFavoriteToPodcastModel carry the same seven fields
 * in opposite directions, so a saved favorite rebuilds the model it came from, apart from isSaved.
 */
package app.feat.podcast.map

import app.core.data.contract.FavoritePodcastRepository
import app.core.data.rest.dto.podcast.byShowId.Episode
import app.core.data.rest.dto.podcast.pages.PodcastNews
import app.core.data.rest.dto.podcast.pages.PodcastShows
import app.core.data.sqlite.dto.FavoritePodcastDto
import app.feat.podcast.presenter.categoryResult.CategoryModel
import app.feat.podcast.presenter.podcastResult.PodcastModel

/**
 * Holds no state; every mapper lives in the companion object and is called as
 * PodcastMap.name(...).
 */
class PodcastMap {
    companion object {
        /**
         * Keeps every display field so a favorite can be rebuilt into a PodcastModel without the
         * server. isSaved is not stored.
         */
        fun podcastModelToFavoritePodcastDto(podcastModel: PodcastModel): FavoritePodcastDto {
            return FavoritePodcastDto(
                serverId = podcastModel.id,
                title = podcastModel.title,
                uriImg = podcastModel.imageUri,
                uriMedia = podcastModel.mediaUri,
                shared = podcastModel.shared,
                timeStr = podcastModel.timeStr,
                section = podcastModel.section,
            )
        }

        /**
         * Maps image350 to imageUri, showName to section, urlShare to shared and mp3 to mediaUri.
         * It makes one isFavoritePodcast call per item, so a list of 20 news items makes 20
         * repository lookups.
         */
        fun podcastResponseToPodcastModel(
            response: List<PodcastNews>,
            favoritePodcastRepository: FavoritePodcastRepository
        ): ArrayList<PodcastModel> {
            val modelList = arrayListOf<PodcastModel>()
            // forEach keeps response order, so the list shows items in the order the server sent
            // them.
            response.forEach {
                modelList.add(
                    PodcastModel(
                        id = it.podcastId,
                        isSaved = favoritePodcastRepository.isFavoritePodcast(it.podcastId),
                        imageUri = it.image350,
                        section = it.showName,
                        title = it.title,
                        timeStr = it.time,
                        shared = it.urlShare,
                        mediaUri = it.mp3
                    )
                )
            }
            return modelList
        }

        /**
         * Rows already come from the favorites store, so isSaved is always true. The repository
         * argument is never read here.
         */
        fun podcastFavoriteToPodcastModel(response: List<FavoritePodcastDto>, favoritePodcastRepository: FavoritePodcastRepository): ArrayList<PodcastModel> {
            val modelList = arrayListOf<PodcastModel>()
            response.forEach {
                modelList.add(
                    PodcastModel(
                        id = it.serverId,
                        isSaved = true,
                        imageUri = it.uriImg,
                        section = it.section,
                        title = it.title,
                        timeStr = it.timeStr,
                        shared =it.shared,
                        mediaUri = it.uriMedia,
                    )
                )
            }
            return modelList
        }

        /**
         * Categories carry no saved state, so this mapper takes no repository; showId becomes the
         * category id and count is copied as given.
         */
        fun podcastResponseToCategoryModel(
            response: List<PodcastShows>
        ): ArrayList<CategoryModel> {
            val modelList = arrayListOf<CategoryModel>()
            response.forEach {
                modelList.add(
                    CategoryModel(
                        id = it.showId,
                        imageUri = it.image,
                        count = it.count,
                        title = it.title
                    )
                )
            }
            return modelList
        }

        /**
         * Episode is read through the same field names as PodcastNews and mapped the same way, so
         * show episodes and news items look alike in the list and share the per-item favorite
         * lookup.
         */
        fun episodeResponseToPodcastModel(episodes: List<Episode>, favoritePodcastRepository: FavoritePodcastRepository): ArrayList<PodcastModel> {
            val modelList = arrayListOf<PodcastModel>()
            episodes.forEach {
                modelList.add(
                    PodcastModel(
                        id = it.podcastId,
                        isSaved = favoritePodcastRepository.isFavoritePodcast(it.podcastId),
                        imageUri = it.image350,
                        section = it.showName,
                        title = it.title,
                        timeStr = it.time,
                        shared = it.urlShare,
                        mediaUri = it.mp3,
                    )
                )
            }
            return modelList
        }
    }
}
