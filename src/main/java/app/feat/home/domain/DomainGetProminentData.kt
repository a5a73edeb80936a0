/*
 * Fetches news filtered by a type and a value, optionally in plus mode, and maps the carousel and
 * latest news components of the response through HomeMap. The results stay in public fields that
 * are reset at the start of each run.
 */
package app.feat.home.domain

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.NewsRepository
import app.feat.home.map.HomeMap
import app.feat.home.presentation.model.CarrouselModel
import app.feat.home.presentation.model.RecentModel

class DomainGetProminentData(
    private val newsRepository: NewsRepository,
    private val favoriteNoteRepository: FavoriteNoteRepository
) {

    var carrousel: ArrayList<CarrouselModel> = ArrayList()
    var recents: ArrayList<RecentModel> = ArrayList()

    private fun setDefaultData(){
        carrousel = ArrayList()
        recents = ArrayList()
    }

    /**
     * The favorite repository is passed only to the recent mapping.
     */
    fun run(type:String,value:String,isPlus:Boolean){
        setDefaultData()
        val data = newsRepository.getByFilter(type,value,isPlus)
        carrousel= HomeMap.mapSectionCarrouselToCarouselModel(data.components.newslistHomeCarrousel)
        recents= HomeMap.mapPagesHomeNewsToRecentModel(data.components.newsListHomeLastNews,favoriteNoteRepository)
    }
}
