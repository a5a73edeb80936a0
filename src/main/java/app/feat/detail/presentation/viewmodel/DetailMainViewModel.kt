/*
 * Loads the list of notes for the detail screen and exposes the loading state as an integer code.
 * getListNotesIds wraps the work in a TaskThreeState that is bound to this view model and to
 * _state, and it first sets the state to LOAD_NOTES. Inside the task, the note list is cleared,
 * DomainGetListNotes runs, and its results are copied into the public fields. Those fields only
 * reflect a load once that block has run.
 */
package app.feat.detail.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feat.detail.domain.DomainGetListNotes
import app.feat.detail.model.page.ModelNotePageDataSeed
import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class DetailMainViewModel( private val domainGetListNotes: DomainGetListNotes ) : ParentViewModel() {

    companion object {
        /**
         * Codes carried by state: 11 loading, 12 loaded, 13 failed. Only LOAD_NOTES is set
         * directly in this class.
         */
        const val OK_LOAD_NOTES = 12
        const val LOAD_NOTES = 11
        const val ERROR_LOAD_NOTES = 13
    }
    var originNote : String = ""
    var notesIds : ArrayList<ModelNotePageDataSeed> = arrayListOf()
    private val _state = MutableLiveData<Int>().default_( LOAD_NOTES )

    var noteId: String = ""
    var isExclusive: Boolean = false
    var isLogued: Boolean = false
    var allowAccessSuscription: Boolean = false

    /**
     * Read-only view of _state, so only this view model can publish new codes.
     */
    val state : LiveData<Int>
        get() = _state


    private fun setDefaultValue(){
        notesIds = arrayListOf()
    }

    fun getListNotesIds(){

        TaskThreeState( this, _state )
            .setState( LOAD_NOTES )
            .run {
                // Clearing the list first means that if domainGetListNotes.run() throws, notesIds
                // is left empty instead of holding the previous load's notes.
                setDefaultValue()
                domainGetListNotes.run()
                // These are read only after run(), so they carry this call's results from the
                // domain object.
                originNote = domainGetListNotes.originNote
                notesIds = domainGetListNotes.notes
                noteId = domainGetListNotes.noteId
                isExclusive = domainGetListNotes.isExclusive
                isLogued = domainGetListNotes.isLogued
                allowAccessSuscription = domainGetListNotes.allowAccessSuscription
            }

    }
}
