package app.feat.detail.subFeature.other.domain

import app.core.data.contract.NewsRepository

class DomainReviewMp3IsPrepared (
    private val newsRepository: NewsRepository
){

    /**
     * Holds the result of the last run; empty means no mp3 was available.
     */
    var mp3Uri = ""

    fun run(noteId: String) {
        // A null mp3 is stored as an empty string, so callers check isEmpty, not null.
        mp3Uri = newsRepository.getTtsById(noteId).mp3 ?: ""
        if (mp3Uri.isEmpty()) {
            /* bloqueo el thread 10 segundos si aún no hay mp3 */
            Thread.sleep(10_000)
        }
    }

}
