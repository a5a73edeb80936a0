/*
 * Saves a note as a favorite by packing its id, title, section and image URI into a
 * FavoriteNoteDto and passing it to the favorite repository.
 */
package app.feat.home.domain

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.sqlite.dto.FavoriteNoteDto

class DomainSaveFavoriteNoteData(
    private val favoriteNoteRepository: FavoriteNoteRepository
) {

    fun run(id:String,title:String,section:String,uriImg:String){
         favoriteNoteRepository.saveFavoriteNote(
             request = FavoriteNoteDto(
                 id,
                 title,
                 section,
                 uriImg
             )
         )
    }
}
