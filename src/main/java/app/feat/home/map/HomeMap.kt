/*
 * Converts home-page and section news DTOs into the presentation models that the home screen lists
 * show. Each function walks its input once, in order, into an ArrayList presized to 10, and
 * returns a new list of the same length. A note is flagged as restricted when its restriction is
 * anything other than "libre". Mappers that take a FavoriteNoteRepository look up each note's
 * favorite state one at a time, so a list of n notes makes n lookups.
 */
package app.feat.home.map

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.rest.dto.news.byFilter.v2.carrousel.News
import app.core.data.rest.dto.news.byFilter.v2.recent.News as RecentNews
import app.core.data.rest.dto.pagesHome.ItemMenu
import app.core.data.rest.dto.pagesHome.PagesHomeResponse
import app.core.data.rest.dto.pagesHome.prominent.News as ProminentNews
import app.feat.home.presentation.model.CarrouselModel
import app.feat.home.presentation.model.NoteModel
import app.feat.home.presentation.model.OpinionModel
import app.feat.home.presentation.model.ProminentModel
import app.feat.home.presentation.model.RecentModel
import app.feat.home.presentation.model.TagMainModel

class HomeMap {
    companion object {
        /**
         * Each menu item becomes a tag with the same fixed false flag, and isModePlus is copied
         * onto every tag.
         */
        fun mapPagesHomeNewsToTagMainModel(
            isModePlus: Boolean,
            itemMenuList: List<ItemMenu>
        ) = itemMenuList.mapTo(ArrayList(10)) {
            TagMainModel(
                it.type,
                it.itemUrl,
                it.itemName,
                false,
                isModePlus
            )
        }

        // Any restriction other than "libre" marks the note as restricted
        fun mapPagesHomeNewsToCarouselModel(newsList: List<News>): ArrayList<CarrouselModel> =
            newsList.mapTo(ArrayList(10)) {
                CarrouselModel(
                    it.id,
                    it.title,
                    it.image.url,
                    it.section.name,
                    it.restriction != "libre"
                )
            }

        /**
         * Its body matches mapPagesHomeNewsToCarouselModel field for field. For example,
         * restriction "libre" gives false, and any other value gives true.
         */
        fun mapSectionCarrouselToCarouselModel(newsList: List<News>): ArrayList<CarrouselModel> =
            newsList.mapTo(ArrayList(10)) {
                CarrouselModel(
                    it.id,
                    it.title,
                    it.image.url,
                    it.section.name,
                    it.restriction != "libre"
                )
            }

        /**
         * The restriction comparison is exact and case-sensitive, so "Libre" also counts as
         * restricted.
         */
        fun mapPagesHomeNewsToProminentModel(
            newsList: List<ProminentNews>,
            favoriteNoteRepository: FavoriteNoteRepository
        ): ArrayList<ProminentModel> =
            newsList.mapTo(ArrayList(10)) {
                ProminentModel(
                    it.id,
                    favoriteNoteRepository.isFavoriteNote(it.id),
                    it.image.url,
                    it.section.name,
                    it.title,
                    it.restriction != "libre",
                    it.isBreaking
                )
            }

        /**
         * Reads the recent News type but fills RecentModel in the same field order as the
         * prominent mapper.
         */
        fun mapPagesHomeNewsToRecentModel(
            newsList: List<RecentNews>,
            favoriteNoteRepository: FavoriteNoteRepository
        ): ArrayList<RecentModel> =
            newsList.mapTo(ArrayList(10)) {
                RecentModel(
                    it.id,
                    favoriteNoteRepository.isFavoriteNote(it.id),
                    it.image.url,
                    it.section.name,
                    it.title,
                    it.restriction != "libre",
                    it.isBreaking
                )
            }

        /**
         * Its body matches mapPagesHomeNewsToRecentModel line for line, so a change to one should
         * be weighed against the other.
         */
        fun mapSectionNewsToRecentModel(
            newsList: List<RecentNews>,
            favoriteNoteRepository: FavoriteNoteRepository
        ): ArrayList<RecentModel> =
            newsList.mapTo(ArrayList(10)) {
                RecentModel(
                    it.id,
                    favoriteNoteRepository.isFavoriteNote(it.id),
                    it.image.url,
                    it.section.name,
                    it.title,
                    it.restriction != "libre",
                    it.isBreaking
                )
            }

        /**
         * Takes the whole home response but reads only the opinion component's list.
         */
        fun mapPagesHomeNewsToOpinionModel(dataHome: PagesHomeResponse): ArrayList<OpinionModel> =
            dataHome.components.newsListHomeOpinion.newsList.mapTo(ArrayList(10)) {
                OpinionModel(
                    it.id,
                    it.author.name,
                    it.author.image,
                    it.title,
                    it.section.about.ifEmpty { it.section.name },
                    it.restriction != "libre"
                )
            }

        /**
         * Reads the no-image component list yet still copies each note's image URL.
         */
        fun mapPagesHomeNewsToNoteModel(
            dataHome: PagesHomeResponse,
            favoriteNoteRepository: FavoriteNoteRepository
        ): ArrayList<NoteModel> =
            dataHome.components.newsListHomeNoImage.newsList.mapTo(ArrayList(10)) {
                // Unlike the other mappers, this one puts the favorite flag fifth and the image
                // URL last, which follows NoteModel's argument order.
                NoteModel(
                    it.id,
                    it.title,
                    it.description,
                    it.section.name,
                    favoriteNoteRepository.isFavoriteNote(it.id),
                    it.image.url
                )
            }
    }
}
