/*
 * Prepares the list of notes to page through, starting from a stored note. run reads the login
 * state, takes the stored origin and note id, asks the news repository for the ids in that note's
 * section, and wraps each id in a seed carrying the same origin. It then loads the stored note
 * itself to decide whether it is exclusive and whether the user may open it. The results stay in
 * the public vars for the caller to read after run returns.
 */
package app.feat.detail.domain

import app.core.data.contract.NewsRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.UserProfileRepository
import app.core.ui.model.AccessModelUI
import app.feat.detail.model.page.ModelNotePageDataSeed

class DomainGetListNotes(
    private val sessionLocalRepository: SessionLocalRepository,
    private val profileRepository: UserProfileRepository,
    private val notesRepository: NewsRepository,
    private val tmpNoteRepository: TmpNoteRepository,
    private val newsRepository: NewsRepository
) {

    var notes: ArrayList<ModelNotePageDataSeed> = arrayListOf()
    var originNote: String = ""
    var isLogued: Boolean = false
    var isSuscription: Boolean = false
    var accessModelUI: AccessModelUI = AccessModelUI()
    var allowAccessSuscription: Boolean = false
    var noteId: String = ""
    var isExclusive: Boolean = false

    fun run() {
        getDataFromSession()
        originNote = tmpNoteRepository.getOriginAndClean()
        // Repeats the session and subscription test, and its result is passed to the section query
        // below.
        val isPremium = isPremium()
        noteId = tmpNoteRepository.getNoteId()
        val list = notesRepository.newsBySection(
            noteId,
            isPremium,
        )
        notes = list.map {
            ModelNotePageDataSeed(noteId = it, noteOrigin = originNote)
        }.let(::ArrayList)

        val note = newsRepository.getById(noteId)
        isExclusive = note.restriction != "libre"
        // allowAccessSuscription is assigned only for an exclusive note with a logged-in user.
        // Otherwise it keeps its prior value, which is false on a fresh instance.
        if (isExclusive && isLogued) allowAccessSuscription = isSuscription
    }

    private fun setDefaultValue() {
        notes = arrayListOf()
        originNote = ""
    }

    private fun isPremium(): Boolean {
        val session = sessionLocalRepository.getSession().orEmpty()
        if (session.isEmpty()) return false
        // Any non-empty subscription name counts as premium, and a session without a stored
        // profile throws NullPointerException here.
        return profileRepository.get(session)!!.suscription.name.isNotEmpty()
    }

    private fun getDataFromSession() {
        this.isLogued = !sessionLocalRepository.getSession().isNullOrEmpty()
        if (isLogued) {
            val get = profileRepository.get(sessionLocalRepository.getSession()!!)!!
            this.isSuscription = get.suscription.name.isNotEmpty()
            this.accessModelUI = AccessModelUI(
                toAds = get.access.toAds,
                toFormSuscription = get.access.toFormSuscription,
                toHomePlus = get.access.toHomePlus,
                toPrinted = get.access.toPrinted,
                toStoryPlus = get.access.toStoryPlus
            )
        } else {
            this.isSuscription = false
        }
    }

}
