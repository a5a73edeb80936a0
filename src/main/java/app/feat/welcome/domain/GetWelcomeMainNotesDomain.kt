/*
 * Reads the repository's items and maps each one to a WelcomeNoteModel holding its title, image
 * URL and image type. run() replaces welcomeNoteModels with this new list.
 */
package app.feat.welcome.domain

import app.core.data.contract.WelcomeRepository
import app.feat.welcome.model.WelcomeNoteModel

class GetWelcomeMainNotesDomain(private val welcomeRepository: WelcomeRepository) {

    var welcomeNoteModels = ArrayList<WelcomeNoteModel>()

    fun run() {
        welcomeNoteModels = ArrayList()
        welcomeNoteModels = welcomeRepository.get().items.map { item ->
            WelcomeNoteModel(item.title, item.image.url, item.image.type)
        } as ArrayList<WelcomeNoteModel>
    }
}
