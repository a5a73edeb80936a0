/*
 * Searches saved notes and favorite podcasts with one query and keeps both result lists in public
 * fields for the caller to read after run returns. Notes are mapped to NoteResultModel in this
 * class, while podcasts are converted by PodcastMap.
 */
package app.feat.saved.subFeature.results.domain

import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.FavoritePodcastRepository
import app.core.data.sqlite.dto.FavoriteNoteDto
import app.feat.saved.map.PodcastMap
import app.feat.saved.subFeature.results.presentation.presenter.noteResult.NoteResultModel
import app.feat.saved.subFeature.results.presentation.presenter.podcastResult.PodcastModel

import timber.log.Timber

class DomainSearchNotesSaved(
    private val favoriteNoteRepository: FavoriteNoteRepository,
    private val favoritePodcastRepository: FavoritePodcastRepository,
) {
    /**
     * Both lists are replaced with new objects on every run, not appended to, so a caller still
     * holding an earlier list keeps the old results.
     */
    var notesResult  = arrayListOf<NoteResultModel>()
    var podcastsResult  = arrayListOf<PodcastModel>()


    fun run(query: String) {

        // A null repository result becomes an empty list through orEmpty, so a query with no
        // matches leaves notesResult empty.
        notesResult = mapNoteResponseToNoteResult(
            favoriteNoteRepository.getFavoriteNotes(query).orEmpty()
        )

        val favoritesPodcast = favoritePodcastRepository.getFavoritesPodcast(
            query
        ).orEmpty()
        podcastsResult = PodcastMap.podcastFavoriteToPodcastModel(favoritesPodcast)
    }

    private fun mapNoteResponseToNoteResult(response: List<FavoriteNoteDto>):ArrayList<NoteResultModel>{
        val list = arrayListOf<NoteResultModel>()

        response.forEach {
            // Every entry from the favorites store is marked as saved, and the exclusive and
            // breaking-news flags are always false here.
            val noteResult = NoteResultModel(
                id = it.serverId,
                isSaved = true,
                imageUri = it.uriImg,
                tag = it.section,
                title = it.title,
                isExclusive = false,
                isBreakingNews = false,
            )
            Timber.i("noteResult: $noteResult")
            list.add(noteResult)
        }

        return list
    }
}
