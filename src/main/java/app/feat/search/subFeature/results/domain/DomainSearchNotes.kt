/*
 * Runs a news search and turns each hit into a NoteResultModel for the results list. A hit is
 * marked saved when the favorites repository already holds its URL. Each run replaces notesResult,
 * so callers read that field after run returns.
 */
package app.feat.search.subFeature.results.domain

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.NewsRepository
import app.core.data.rest.dto.news.search.NewsSearchResponse
import app.feat.saved.subFeature.results.presentation.presenter.noteResult.NoteResultModel

class DomainSearchNotes(
	private val newsRepository: NewsRepository,
	private val favoriteNoteRepository: FavoriteNoteRepository,
) {
	var notesResult = ArrayList<NoteResultModel>()

	fun run(query: String) {
		// If the search or the mapping throws, notesResult stays empty instead of keeping the
		// previous query's results.
		this.notesResult = arrayListOf()
		this.notesResult = mapNoteResponseToNoteResult(
			newsRepository.newsSearch(
				q = query
			)
		)
	}

	private fun mapNoteResponseToNoteResult(noteResponse: NewsSearchResponse): ArrayList<NoteResultModel> {
		val results = arrayListOf<NoteResultModel>()
		noteResponse.result.forEach {
			// The article URL serves as both the note id and the favorites lookup key, and the
			// exclusive and breaking flags are always false here.
			results.add(
				NoteResultModel(
					id = it.url,
					isSaved = favoriteNoteRepository.isFavoriteNote(it.url),
					imageUri = it.image.url,
					tag = it.section.name,
					title = it.title,
					isExclusive = false,
					isBreakingNews = false
				)
			)
		}
		return results
	}

}
