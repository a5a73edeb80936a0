/*
 * Builds the home screen state. run first clears every result field. It then reads the stored
 * session to set the login, subscription and access flags from the user profile. Next it loads
 * either the plus or the regular home page and maps its menu and news lists into presentation
 * models. Results stay in mutable public fields rather than being returned, so callers read them
 * after run finishes, and each call replaces them. Favorite flags for prominent, recent and plain
 * notes come from one repository lookup per item, and only the regular page fills opinions and
 * notes.
 */
package app.feat.home.domain

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.PagesHomeRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository
import app.core.data.rest.dto.news.byFilter.v2.carrousel.News
import app.core.data.rest.dto.pagesHome.ItemMenu
import app.core.data.rest.dto.pagesHome.PagesHomeResponse
import app.core.ui.model.AccessModelUI
import app.feat.home.presentation.model.CarrouselModel
import app.feat.home.presentation.model.NoteModel
import app.feat.home.presentation.model.OpinionModel
import app.feat.home.presentation.model.ProminentModel
import app.feat.home.presentation.model.RecentModel
import app.feat.home.presentation.model.TagMainModel

class DomainGetHomeData(
    private val pagesHomeRepository: PagesHomeRepository,
    private val favoriteNoteRepository: FavoriteNoteRepository,
    private val sessionLocalRepository: SessionLocalRepository,
    private val profileRepository: UserProfileRepository
) {

    /**
     * Set by run from the stored session, and false whenever that session string is null or empty.
     */
    var isLogued:Boolean = false
    var accessModelUI: AccessModelUI = AccessModelUI()
    var existSuscription:Boolean = false

    /**
     * Result lists read by callers after run; opinions and notes stay empty in plus mode.
     */
    var opinions: ArrayList<OpinionModel> = ArrayList()
    var notes: ArrayList<NoteModel> = ArrayList()
    var recents: ArrayList<RecentModel> = ArrayList()
    var prominents: ArrayList<ProminentModel> = ArrayList()
    var tagsMain: ArrayList<TagMainModel> = ArrayList()
    var carrouselNotes: ArrayList<CarrouselModel> = ArrayList()


    /**
     * run calls this first, so the login state, access and lists from an earlier call never carry
     * into the next one.
     */
    fun setDefaultData(){
        isLogued = false
        existSuscription = false
        accessModelUI = AccessModelUI()
        opinions = ArrayList()
        notes = ArrayList()
        recents = ArrayList()
        prominents = ArrayList()
        tagsMain = ArrayList()
        carrouselNotes = ArrayList()
    }

    fun run(isModePlus:Boolean){
        setDefaultData()
        // A null or empty session string counts as logged out, and the profile lookup is then
        // skipped.
        isLogued = !sessionLocalRepository.getSession().isNullOrEmpty()
        if(isLogued){
            // Requires a stored profile for the session key, because the !! operator throws if the
            // repository returns null.
            val profile = profileRepository.get(sessionLocalRepository.getSession()!!)!!
            // Any non-empty subscription name counts as an existing subscription.
            existSuscription = profile.suscription.name.isNotEmpty()
            accessModelUI = AccessModelUI(
                toAds = profile.access.toAds,
                toFormSuscription = profile.access.toFormSuscription,
                toHomePlus = profile.access.toHomePlus,
                toPrinted = profile.access.toPrinted,
                toStoryPlus = profile.access.toStoryPlus,
            )
        }

        // Plus mode reads the premium lists and filters out null entries before mapping them.
        if(isModePlus){
            val data = pagesHomeRepository.getPlus()
            carrouselNotes = mapPagesHomeNewsToCarouselModel(data.components.newslistPremiumCarrousel.newsList.filterNotNull())
            tagsMain = mapPagesHomeNewsToTagMainModel(isModePlus,data.components.menulistNavHomePlus.itemMenuList)
            prominents = mapPagesHomeNewsToProminentModel(data.components.newslistPremiumFeatured.newsList.filterNotNull())
            recents = mapPagesHomeNewsToRecentModel(data.components.newslistPremiumLastnews.newsList.filterNotNull())
        }else{
            val data = pagesHomeRepository.get()
            tagsMain = mapPagesHomeNewsToTagMainModel(isModePlus,data.components.menulistHome.itemMenuList)
            carrouselNotes = mapPagesHomeNewsToCarouselModel(data.components.newslistHomeCarrousel.newsList)
            prominents = mapPagesHomeNewsToProminentModel(data.components.newslistHomeFeatured.newsList)
            recents = mapPagesHomeNewsToRecentModel(data.components.newsListHomeLastNews.newsList)
            // Only the regular page response carries the opinion and no-image note lists.
            opinions = mapPagesHomeNewsToOpinionModel(data)
            notes = mapPagesHomeNewsToNoteModel(data)
        }
    }

    /**
     * Every menu item starts unselected, and the mode flag is copied into each model.
     */
    private fun mapPagesHomeNewsToTagMainModel(isModePlus:Boolean,newsList:List<ItemMenu>):ArrayList<TagMainModel>{
        return newsList.map {
            TagMainModel(it.type,it.itemUrl,it.itemName, selected = false, isModePlus)
        } as ArrayList<TagMainModel>
    }

    /**
     * isExclusive is true for any restriction other than "libre": a restriction of "libre" gives
     * false, and any other value gives true.
     */
    private fun mapPagesHomeNewsToCarouselModel(newsList:List<News>):ArrayList<CarrouselModel>{
        return newsList.map {
            CarrouselModel(
                id = it.id,
                title = it.title,
                imageUri = it.image.url,
                tag = it.section.name,
                isExclusive = it.restriction != "libre"
            )
        } as ArrayList<CarrouselModel>
    }

    /**
     * Makes one favorite lookup per item by id and copies the exclusive and breaking flags into
     * each model.
     */
    private fun mapPagesHomeNewsToProminentModel(newsList:List<app.core.data.rest.dto.pagesHome.prominent.News>):ArrayList<ProminentModel>{
        return newsList.map {
            ProminentModel(
                it.id, favoriteNoteRepository.isFavoriteNote(it.id),
                it.image.url,
                it.section.name,
                it.title,
                (it.restriction != "libre"),
                it.isBreaking
            )
        } as ArrayList<ProminentModel>
    }

    /**
     * Uses the same mapping as the prominent list, but reads the recent news DTO type.
     */
    private fun mapPagesHomeNewsToRecentModel(newsList:List<app.core.data.rest.dto.news.byFilter.v2.recent.News>):ArrayList<RecentModel>{
        return newsList.map {
            RecentModel(
                it.id, favoriteNoteRepository.isFavoriteNote(it.id),
                it.image.url,
                it.section.name,
                it.title,
                (it.restriction != "libre"),
                it.isBreaking
            )
        } as ArrayList<RecentModel>
    }


    /**
     * The label is the section's about text, or the section name when the about text is empty.
     */
    fun mapPagesHomeNewsToOpinionModel(dataHome: PagesHomeResponse):ArrayList<OpinionModel>{
        return dataHome.components.newsListHomeOpinion.newsList.map {
            OpinionModel(
                it.id,
                it.author.name,
                it.author.image,
                it.title,
                it.section.about.ifEmpty { it.section.name },
                it.restriction != "libre"
            )
        } as ArrayList<OpinionModel>
    }

    /**
     * Reads the no-image list and takes each note's favorite flag from the repository by its id.
     */
    fun mapPagesHomeNewsToNoteModel(dataHome: PagesHomeResponse):ArrayList<NoteModel>{
        return dataHome.components.newsListHomeNoImage.newsList.map {
            NoteModel(
                it.id,
                it.title,
                it.description,
                it.section.name,
                favoriteNoteRepository.isFavoriteNote(it.id),
                it.image.url
            )
        } as ArrayList<NoteModel>
    }

}
