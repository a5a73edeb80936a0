/*
 * Loads the regular home page and maps its opinion and no-image note lists into models through
 * HomeMap. The results stay in public fields that callers read after run. setDefaultData clears
 * all four lists first, so each call starts from empty lists.
 */
package app.feat.home.domain

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.NewsRepository
import app.core.data.contract.PagesHomeRepository
import app.feat.home.map.HomeMap
import app.feat.home.presentation.model.CarrouselModel
import app.feat.home.presentation.model.NoteModel
import app.feat.home.presentation.model.OpinionModel
import app.feat.home.presentation.model.RecentModel

class DomainGetHomeSectionData(
    private val newsRepository: NewsRepository,
    private val pagesHomeRepository: PagesHomeRepository,
    private val favoriteNoteRepository: FavoriteNoteRepository
) {

    var opinions: ArrayList<OpinionModel> = ArrayList()
    var notes: ArrayList<NoteModel> = ArrayList()
    var recents: ArrayList<RecentModel> = ArrayList()
    var carrouselNotes: ArrayList<CarrouselModel> = ArrayList()


    private fun setDefaultData(){
        opinions = ArrayList()
        notes = ArrayList()
        recents = ArrayList()
        carrouselNotes = ArrayList()
    }

    /**
     * Each call replaces the earlier results; recents and carrouselNotes keep the empty lists set
     * by the reset.
     */
    fun run(type:String,value:String){
        setDefaultData()
        val data = pagesHomeRepository.get()
        opinions = HomeMap.mapPagesHomeNewsToOpinionModel(data)
        notes= HomeMap.mapPagesHomeNewsToNoteModel(data,favoriteNoteRepository)

    }
}
