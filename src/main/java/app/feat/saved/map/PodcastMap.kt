package app.feat.saved.map

import app.core.data.sqlite.dto.FavoritePodcastDto
import app.feat.saved.subFeature.results.presentation.presenter.podcastResult.PodcastModel

class PodcastMap {
    companion object {
        /**
         * Every item gets isSaved = true, because every input is a FavoritePodcastDto. uriMedia
         * maps to mediaUri and section maps to section. An empty list gives an empty ArrayList.
         */
        fun podcastFavoriteToPodcastModel(response: List<FavoritePodcastDto>): ArrayList<PodcastModel> {
            return response.mapTo(ArrayList()) {
                PodcastModel(
                    id = it.serverId,
                    isSaved = true,
                    imageUri = it.uriImg,
                    mediaUri = it.uriMedia,
                    section = it.section,
                    title = it.title,
                    shared = it.shared,
                    timeStr = it.timeStr
                )
            }
        }
    }
}
