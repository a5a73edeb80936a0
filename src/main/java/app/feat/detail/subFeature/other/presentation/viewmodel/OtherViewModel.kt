/*
 * Turns the note screen's actions (saving a note, favoriting, unfavoriting, checking audio
 * readiness and changing font size) into calls on injected domain objects. Each call runs inside a
 * task helper built with this ViewModel and _state, after setState puts that action's code into
 * it. All five actions share _state, while the audio check also passes _state_audio and
 * _messageError_audio. mp3Uri is written only inside reviewMp3IsPrepared's block, after its domain
 * call.
 */
package app.feat.detail.subFeature.other.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.detail.subFeature.other.domain.DomainReviewMp3IsPrepared
import app.feat.detail.subFeature.other.domain.DomainSaveFavoriteNoteData
import app.feat.detail.subFeature.other.domain.DomainSaveNoteData
import app.feat.detail.subFeature.other.domain.DomainUnFavoriteNoteData
import app.feat.detail.subFeature.other.domain.DomainUpdateFontSize

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskNoBlocking
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class OtherViewModel(
    private val domainSaveNoteData: DomainSaveNoteData,
    private val domainSaveFavoriteNoteData: DomainSaveFavoriteNoteData,
    private val domainUnFavoriteNoteData: DomainUnFavoriteNoteData,
    private val domainReviewMp3IsPrepared: DomainReviewMp3IsPrepared,
    private val domainUpdateFontSize: DomainUpdateFontSize
) : ParentViewModel() {
    /**
     * State codes are grouped per action in blocks of ten: request, OK and ERROR are consecutive,
     * e.g. FAVORITE_NOTE_DATA 21, OK 22, ERROR 23.
     */
    companion object {
        const val INIT: Int = 1
        const val SAVE_NOTE_DATA: Int = 7
        const val OK_SAVE_NOTE_DATA: Int = 8
        const val ERROR_SAVE_NOTE_DATA: Int = 9

        const val FAVORITE_NOTE_DATA: Int = 21
        const val OK_FAVORITE_NOTE_DATA: Int = 22
        const val ERROR_FAVORITE_NOTE_DATA: Int = 23

        const val UN_FAVORITE_NOTE_DATA: Int = 31
        const val OK_UN_FAVORITE_NOTE_DATA: Int = 32
        const val ERROR_UN_FAVORITE_NOTE_DATA: Int = 33

        const val REVIEW_MP3_IS_PREPARED: Int = 41
        const val OK_REVIEW_MP3_IS_PREPARED: Int = 42
        const val ERROR_REVIEW_MP3_IS_PREPARED: Int = 43

        const val UPDATE_FONT_SIZE: Int = 51
        const val OK_UPDATE_FONT_SIZE: Int = 52
        const val ERROR_UPDATE_FONT_SIZE: Int = 53
    }

    /**
     * Every action writes to this one stream, so observers see only the code of whichever action
     * set it last.
     */
    private var _state: MutableLiveData<Int>  = MutableLiveData<Int>().default_(INIT)
    private var _state_audio = MutableLiveData<Int>().default_(INIT)
    private var _messageError_audio = MutableLiveData<String>().default_("")

    /**
     * Holds the value copied from domainReviewMp3IsPrepared at the end of reviewMp3IsPrepared's
     * block.
     */
    var mp3Uri = ""

    fun getState(): LiveData<Int> = this._state
    fun getStateAudio(): LiveData<Int> = this._state_audio
    fun getMessageErrorAudio(): LiveData<String> = this._messageError_audio

    /**
     * The noteId and origin are passed by name straight to the domain call, with no checks here.
     */
    fun onClickNote(noteId: String, origin: String) {
        TaskThreeState(this, _state)
            .setState(SAVE_NOTE_DATA)
            .run {
                domainSaveNoteData.run(
                    noteId = noteId,
                    origin = origin,
                )
            }
    }

    /**
     * The tag argument is passed on as the domain's section parameter, and noteId as its id.
     */
    fun onClickSaveFavoriteNote(noteId: String, tag: String, title: String, uriImg: String) {
        TaskThreeState(this, _state)
            .setState(FAVORITE_NOTE_DATA)
            .run {
                domainSaveFavoriteNoteData.run(
                    id = noteId,
                    title = title,
                    section = tag,
                    uriImg = uriImg,
                )
            }
    }

    fun onClickUnFavoriteNote(noteId: String) {
        TaskThreeState(this, _state)
            .setState(UN_FAVORITE_NOTE_DATA)
            .run {
                domainUnFavoriteNoteData.run(id = noteId)
            }
    }

    fun reviewMp3IsPrepared(noteId: String) {
        // Unlike the three click handlers, this uses TaskNoBlocking and also hands it _state_audio
        // and _messageError_audio, which getStateAudio and getMessageErrorAudio expose. The
        // Boolean LiveData is created inline and kept nowhere.
        TaskNoBlocking(this, _state)
            .setState(REVIEW_MP3_IS_PREPARED)
            .run(_state_audio, MutableLiveData<Boolean>().default_(false), _messageError_audio){
                domainReviewMp3IsPrepared.run(noteId = noteId)
                // Read after run so mp3Uri takes the value the domain object holds once this call
                // has run, not one left from an earlier call.
                mp3Uri = domainReviewMp3IsPrepared.mp3Uri
            }
    }

    fun updateSizeFont(fontUpdateSize: Int) {
        // The three LiveData here are created inline and not stored, so no getter of this
        // ViewModel exposes what the task writes to them.
        TaskNoBlocking(this, _state)
            .setState(UPDATE_FONT_SIZE)
            .run(
                MutableLiveData<Int>().default_(16),
                MutableLiveData<Boolean>().default_(false),
                MutableLiveData<String>().default_(""),
            )
        {
            domainUpdateFontSize.run(fontUpdateSize)
        }
    }
}
