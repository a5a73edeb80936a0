/*
 * Loads the data the splash screen needs. getDataNote runs DomainGetDataNote inside a
 * TaskThreeState bound to _state, then copies the domain's note data, login flag and subscription
 * flag into public fields for observers of state to read.
 */
package app.feat.detail.subFeature.splash.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.detail.model.NoteAllDataModel
import app.feat.detail.subFeature.splash.domain.DomainGetDataNote

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class SplashViewModel (
    private val domainGetDataNote: DomainGetDataNote
): ParentViewModel() {

    /**
     * Starts at GET_DATA, so observers get a value even before getDataNote is called.
     */
    private var _state = MutableLiveData<Int>().default_(GET_DATA)
    val state: LiveData<Int> get() = _state

    var noteAllDataModel: NoteAllDataModel? = null
    var isLogued = false
    var existSubscription = false

    fun getDataNote() = TaskThreeState(this@SplashViewModel, _state).setState(GET_DATA).run {
        domainGetDataNote.run()
        // These values are copied only after domainGetDataNote.run() returns, so they hold that
        // call's results.
        noteAllDataModel = domainGetDataNote.noteDataAll
        isLogued = domainGetDataNote.isLogued
        existSubscription = domainGetDataNote.isSuscription
    }

    companion object {
        const val GET_DATA = 101
        const val OK_GET_DATA = 102
        const val ERROR_GET_DATA = 103
    }

}
