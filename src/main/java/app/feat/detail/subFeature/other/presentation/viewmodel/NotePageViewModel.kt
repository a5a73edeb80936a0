/*
 * Holds the note page's screen state and runs its actions: loading the note, saving it, favoriting
 * and unfavoriting it, checking whether its MP3 is prepared, and updating the font size. Each
 * action wraps one domain call in a task bound to this view model and the shared _state. The task
 * is tagged with that action's code from the companion. The MP3 check also reports through
 * separate audio state and error LiveData.
 */
package app.feat.detail.subFeature.other.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.detail.domain.DomainGetDataNotePage
import app.feat.detail.model.page.ModelNotePageDataSeed
import app.feat.detail.model.type.NoteBundleDataOtherModel
import app.feat.detail.subFeature.other.domain.DomainReviewMp3IsPrepared
import app.feat.detail.subFeature.other.domain.DomainSaveFavoriteNoteData
import app.feat.detail.subFeature.other.domain.DomainSaveNoteData
import app.feat.detail.subFeature.other.domain.DomainUnFavoriteNoteData
import app.feat.detail.subFeature.other.domain.DomainUpdateFontSize

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskNoBlocking
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

/**
 * Each dependency backs one action. Results are read from the domain objects' fields after run
 * returns, as with noteDataAll and mp3Uri.
 */
class NotePageViewModel(
    private val domainGetDataNotePage: DomainGetDataNotePage,
    private val domainSaveNoteData: DomainSaveNoteData,
    private val domainSaveFavoriteNoteData: DomainSaveFavoriteNoteData,
    private val domainUnFavoriteNoteData: DomainUnFavoriteNoteData,
    private val domainReviewMp3IsPrepared: DomainReviewMp3IsPrepared,
    private val domainUpdateFontSize: DomainUpdateFontSize
) : ParentViewModel() {
    /**
     * All six actions share this value, so it holds whichever code was set last; it starts at INIT
     * (1).
     */
    private var _state = MutableLiveData<Int>().default_(INIT)
    val state: LiveData<Int> get() = _state
    /**
     * This stays null until a load block finishes building the bundle.
     */
    var noteBundle: NoteBundleDataOtherModel? = null

    private var _state_audio = MutableLiveData<Int>().default_(INIT)
    val stateAudio: LiveData<Int> get() = _state_audio
    private var _messageError_audio = MutableLiveData<String>().default_("")
    val messageErrorAudio: LiveData<String> get() = _messageError_audio
    /**
     * This stays empty until the MP3 check block copies the URI from the domain after its run
     * returns.
     */
    var mp3Uri: String = ""

    /**
     * The load runs first and its fields are then copied into a bundle for the page.
     */
    fun getDataNote(noteDataSeed: ModelNotePageDataSeed) {
        TaskThreeState(this, _state).setState(LOAD_DATA).run {
            domainGetDataNotePage.run(noteDataSeed)
            // The result and both related lists must be non-null. If any is null, the block throws
            // before the assignment and noteBundle keeps its previous value.
            val noteDataAll = domainGetDataNotePage.noteDataAll!!
            noteBundle = NoteBundleDataOtherModel(
                typeTemplate = noteDataAll.typeTemplate,
                noteMetaModel = noteDataAll.noteMetaModel,
                originNote = noteDataAll.originNote,
                relatesProminentNote = noteDataAll.relatesProminentNote!!,
                relatesOpinionNote = noteDataAll.relatesOpinionNote!!,
                existSubscription = noteDataAll.existSubscription,
            )
        }
    }

    /**
     * The code is tagged SAVE_NOTE_DATA (7), and the note id and origin pass straight to the
     * domain save.
     */
    fun onClickNote(noteId: String, origin: String) {
        TaskThreeState(this, _state).setState(SAVE_NOTE_DATA).run {
            domainSaveNoteData.run(noteId, origin)
        }
    }

    /**
     * The action is tagged FAVORITE_NOTE_DATA (21) on the same _state used by loading.
     */
    fun onClickSaveFavoriteNote(noteId: String, tag: String, title: String, uriImg: String) {
        TaskThreeState(this, _state).setState(FAVORITE_NOTE_DATA).run {
            domainSaveFavoriteNoteData.run(noteId, title, tag, uriImg)
        }
    }

    /**
     * The action is tagged UN_FAVORITE_NOTE_DATA (31), and only the note id is needed to remove
     * the favorite.
     */
    fun onClickUnFavoriteNote(noteId: String) {
        TaskThreeState(this, _state).setState(UN_FAVORITE_NOTE_DATA).run {
            domainUnFavoriteNoteData.run(noteId)
        }
    }

    /**
     * Unlike the other actions, this passes the exposed audio state and error LiveData into the
     * task. The Boolean LiveData is created inline and kept by no field.
     */
    fun reviewMp3IsPrepared(noteId: String) {
        TaskNoBlocking(this, _state).setState(REVIEW_MP3_IS_PREPARED).run(
            _state_audio,
            MutableLiveData<Boolean>().default_(false),
            _messageError_audio
        ) {
            domainReviewMp3IsPrepared.run(noteId)
            mp3Uri = domainReviewMp3IsPrepared.mp3Uri
        }
    }

    /**
     * The code is tagged UPDATE_FONT_SIZE (61). The three LiveData start at 16, false and empty,
     * and no field keeps them, so this class exposes nothing the task writes to them.
     */
    fun updateSizeFont(fontUpdateSize: Int) {
        TaskNoBlocking(this, _state).setState(UPDATE_FONT_SIZE).run(
            MutableLiveData<Int>().default_(16),
            MutableLiveData<Boolean>().default_(false),
            MutableLiveData<String>().default_("")
        ) {
            domainUpdateFontSize.run(fontUpdateSize)
        }
    }

    /**
     * Each action has a base code, with OK and ERROR codes one and two above it; for example,
     * LOAD_DATA is 51, OK_LOAD_DATA is 52 and ERROR_LOAD_DATA is 53.
     */
    companion object {
        const val INIT = 1
        const val SAVE_NOTE_DATA = 7
        const val OK_SAVE_NOTE_DATA = 8
        const val ERROR_SAVE_NOTE_DATA = 9
        const val FAVORITE_NOTE_DATA = 21
        const val OK_FAVORITE_NOTE_DATA = 22
        const val ERROR_FAVORITE_NOTE_DATA = 23
        const val UN_FAVORITE_NOTE_DATA = 31
        const val OK_UN_FAVORITE_NOTE_DATA = 32
        const val ERROR_UN_FAVORITE_NOTE_DATA = 33
        const val REVIEW_MP3_IS_PREPARED = 41
        const val OK_REVIEW_MP3_IS_PREPARED = 42
        const val ERROR_REVIEW_MP3_IS_PREPARED = 43
        const val LOAD_DATA = 51
        const val OK_LOAD_DATA = 52
        const val ERROR_LOAD_DATA = 53
        const val UPDATE_FONT_SIZE = 61
        const val OK_UPDATE_FONT_SIZE = 62
        const val ERROR_UPDATE_FONT_SIZE = 63
    }
}
