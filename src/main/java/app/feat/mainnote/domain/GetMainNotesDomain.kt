/*
 * Fetches featured news through the repository and keeps each item's id, title, image url and
 * section name as OpenNoteModel entries.
 */
package app.feat.mainnote.domain

import app.core.data.contract.NewsRepository
import app.feat.mainnote.model.OpenNoteModel

class GetMainNotesDomain(
        private val newsRepository: NewsRepository
) {
    var openNoteModels: ArrayList<OpenNoteModel> = arrayListOf()

    fun run() {
        openNoteModels = arrayListOf()
        // Each run replaces the whole list, so callers read openNoteModels after run returns.
        openNoteModels = newsRepository.getOpen().newslistHomeFeatured.newsList.map { OpenNoteModel(it.id, it.title, it.image.url, it.section.name) } as ArrayList<OpenNoteModel>
    }
}
