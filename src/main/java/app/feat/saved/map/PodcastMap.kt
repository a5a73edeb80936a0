package app.feat.saved.map

import app.core.data.sqlite.dto.FavoritePodcastDto
import app.feat.saved.subFeature.results.presentation.presenter.podcastResult.PodcastModel

class PodcastMap {
    companion object {
        /**
         * Every item gets isFavorite = true, because every input is a FavoritePodcastDto. uriMedia
         * maps to uriAudio and section maps to category. An empty list gives an empty ArrayList.
         */
        fun podcastFavoriteToPodcastModel(response: List<FavoritePodcastDto>): ArrayList<PodcastModel> {
            return response.mapTo(ArrayList()) {
                PodcastModel(
                    serverId = it.serverId,
                    isFavorite = true,
                    uriImg = it.uriImg,
                    uriAudio = it.uriMedia,
                    category = it.section,
                    title = it.title,
                    historyShared = it.shared,
                    historyTime = it.timeStr
                )
            }
        }
    }
}
