/*
 * Holds the home screen's state and loads it through six domain objects, one per user action. Each
 * public action wraps its domain call in a TaskThreeState with the shared _state LiveData and its
 * own start code. Inside that block it runs the domain object and then copies the result fields
 * into private properties. The screen reads those properties back through plain getters and can
 * overwrite them with the setters. Loads that replace lists first swap in empty ones, so a load
 * that fails partway leaves empty lists rather than a mix of old and new data.
 */
package app.feat.home.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.core.ui.model.AccessModelUI
import app.feat.home.domain.DomainGetHomeData
import app.feat.home.domain.DomainGetProminentData
import app.feat.home.domain.DomainSaveFavoriteNoteData
import app.feat.home.domain.DomainSaveNoteData
import app.feat.home.domain.DomainUnFavoriteNoteData
import app.feat.home.domain.DomainVerifySubscription
import app.feat.home.presentation.model.CarrouselModel
import app.feat.home.presentation.model.NoteModel
import app.feat.home.presentation.model.OpinionModel
import app.feat.home.presentation.model.ProminentModel
import app.feat.home.presentation.model.RecentModel
import app.feat.home.presentation.model.TagMainModel

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

/**
 * One domain object serves each action. The home loader is used by both getHomeData and
 * getHomeDataPlus, and its fields are read right after run.
 */
class HomeViewModel (
    private val domainGetHomeData         : DomainGetHomeData,
    private val domainGetProminentData    : DomainGetProminentData,
    private val domainSaveNoteData        : DomainSaveNoteData,
    private val domainSaveFavoriteNoteData: DomainSaveFavoriteNoteData,
    private val domainUnFavoriteNoteData  : DomainUnFavoriteNoteData,
    private val domainVerifySubscription  : DomainVerifySubscription
): ParentViewModel() {

    /**
     * Single status channel for every action below. Each task is started with a distinct code, so
     * an observer tells actions apart by the number alone.
     */
    private val _state = MutableLiveData<Int>().default_(GET_HOME_DATA)
    val state: LiveData<Int>
        get() = _state

    /**
     * Written by getHomeData and getSubscription but not reset by setDefaultValue, so both flags
     * keep their last values across reloads.
     */
    private var isLogged: Boolean = false
    private var isSubscription: Boolean = false

    fun isSubscription(): Boolean {
        return isSubscription
    }

    fun setSubscription(isSubscription: Boolean) {
        this.isSubscription = isSubscription
    }

    fun isLogged(): Boolean {
        return isLogged
    }

    fun setLogged(isLogged: Boolean) {
        this.isLogged = isLogged
    }

    /**
     * Starts as a fresh AccessModelUI and is replaced, never mutated, by each load that reads it.
     */
    private var accessModelUI: AccessModelUI = AccessModelUI()
    fun getAccessModelUI(): AccessModelUI {
        return accessModelUI
    }

    fun setAccessModelUI(accessModelUI: AccessModelUI) {
        this.accessModelUI = accessModelUI
    }

    /**
     * Getters return the held list itself, so a caller's edits show here until a load or setter
     * swaps in a new list.
     */
    private var carouselData: ArrayList<CarrouselModel> = arrayListOf()
    fun getCarouselData(): ArrayList<CarrouselModel> {
        return carouselData
    }
    fun setCarouselData(carouselData: ArrayList<CarrouselModel>) {
        this.carouselData = carouselData
    }

    private var tagMainData: ArrayList<TagMainModel> = arrayListOf()
    fun getTagMainData(): ArrayList<TagMainModel> {
        return tagMainData
    }
    fun setTagMainData(tagMainData: ArrayList<TagMainModel>) {
        this.tagMainData = tagMainData
    }

    private var prominentData: ArrayList<ProminentModel> = arrayListOf()
    fun getProminentData(): ArrayList<ProminentModel> {
        return prominentData
    }
    fun setProminentData(prominentData: ArrayList<ProminentModel>) {
        this.prominentData = prominentData
    }

    private var recentData: ArrayList<RecentModel> = arrayListOf()
    fun getRecentData(): ArrayList<RecentModel> {
        return recentData
    }
    fun setRecentData(recentData: ArrayList<RecentModel>) {
        this.recentData = recentData
    }

    private var opinionData: ArrayList<OpinionModel> = arrayListOf()
    fun getOpinionData(): ArrayList<OpinionModel> {
        return opinionData
    }
    fun setOpinionData(opinionData: ArrayList<OpinionModel>) {
        this.opinionData = opinionData
    }

    private var noteData: ArrayList<NoteModel> = arrayListOf()
    fun getNoteData(): ArrayList<NoteModel> {
        return noteData
    }
    fun setNoteData(noteData: ArrayList<NoteModel>) {
        this.noteData = noteData
    }

    /**
     * Inside this class only updateProminent writes it, copying the value argument it received.
     */
    private var tagUriSelected: String = ""
    fun getTagUriSelected(): String {
        return tagUriSelected
    }
    fun setTagUriSelected(tagUriSelected: String) {
        this.tagUriSelected = tagUriSelected
    }

    /**
     * Clears every list first, then runs the loader with isModePlus. The reads must follow run
     * because they take the loader's fields rather than a return value.
     */
    fun getHomeData(isModePlus: Boolean) {
        TaskThreeState(this, _state).setState(GET_HOME_DATA).run {
            setDefaultValue()
            domainGetHomeData.run(isModePlus)
            isLogged = domainGetHomeData.isLogued
            isSubscription = domainGetHomeData.existSuscription
            tagMainData = domainGetHomeData.tagsMain
            carouselData = domainGetHomeData.carrouselNotes
            prominentData = domainGetHomeData.prominents
            recentData = domainGetHomeData.recents
            opinionData = domainGetHomeData.opinions
            noteData = domainGetHomeData.notes
            accessModelUI = domainGetHomeData.accessModelUI
        }
    }

    /**
     * Assigns new empty lists instead of clearing the old ones, so lists already handed out by the
     * getters keep their items. The login and subscription flags are left as they are.
     */
    private fun setDefaultValue() {
        this.carouselData = arrayListOf()
        this.tagMainData = arrayListOf()
        this.recentData = arrayListOf()
        this.opinionData = arrayListOf()
        this.noteData = arrayListOf()
        this.prominentData = arrayListOf()
        this.accessModelUI = AccessModelUI()
    }

    private fun setDefaultProminentValue() {
        this.prominentData = arrayListOf()
    }

    /**
     * Only prominentData is cleared, and it is not refilled. After this call prominentData is
     * empty, carousel and recent lists come from the prominent loader, and the other lists are
     * untouched.
     */
    fun updateProminent(type: String, value: String, isPlus: Boolean) {
        TaskThreeState(this, _state).setState(GET_PROMINENT_DATA).run {
            setDefaultProminentValue()
            domainGetProminentData.run(type, value, isPlus)
            carouselData = domainGetProminentData.carrousel
            recentData = domainGetProminentData.recents
            // Set inside the task block, so it changes only when that block runs.
            tagUriSelected = value
        }
    }

    /**
     * type falls back to an empty string when omitted. No result is copied back; only the state
     * code reports the outcome.
     */
    fun onClickNote(noteId: String, type: String = "") {
        TaskThreeState(this, _state).setState(SAVE_NOTE_DATA).run {
            domainSaveNoteData.run(noteId, type)
        }
    }

    /**
     * Only the note id is passed on, and nothing is stored locally.
     */
    fun onClickUnFavoriteNote(noteId: String) {
        TaskThreeState(this, _state).setState(UNFAVORITE_NOTE_DATA).run {
            domainUnFavoriteNoteData.run(noteId)
        }
    }

    /**
     * Passes title before tag to the domain call, the reverse of this method's own parameter
     * order, so reordering either side changes which value lands where.
     */
    fun onClickSaveFavoriteNote(noteId: String, tag: String, title: String, uriImg: String) {
        TaskThreeState(this, _state).setState(FAVORITE_NOTE_DATA).run {
            domainSaveFavoriteNoteData.run(noteId, title, tag, uriImg)
        }
    }

    /**
     * Refreshes only the subscription, login and access fields and leaves every list as it was.
     */
    fun getSubscription() {
        TaskThreeState(this, _state).setState(GET_SUBSCRIPTION).run {
            domainVerifySubscription.run()
            isSubscription = domainVerifySubscription.existSubscription
            isLogged = domainVerifySubscription.isLogued
            accessModelUI = domainVerifySubscription.accessModelUI
        }
    }

    /**
     * Always runs the loader in plus mode. After setDefaultValue, opinionData and noteData stay
     * empty because only five results are read back. The login and subscription flags keep their
     * earlier values.
     */
    fun getHomeDataPlus() {
        TaskThreeState(this, _state).setState(GET_HOME_PLUS_DATA).run {
            setDefaultValue()
            domainGetHomeData.run(true)
            tagMainData = domainGetHomeData.tagsMain
            carouselData = domainGetHomeData.carrouselNotes
            prominentData = domainGetHomeData.prominents
            recentData = domainGetHomeData.recents
            accessModelUI = domainGetHomeData.accessModelUI
        }
    }

    /**
     * Codes come in triples of start, OK and ERROR, with OK one above and ERROR two above the
     * start code. For example, 101, 102 and 103 belong to the home load. Only the start code of
     * each triple is passed to setState here.
     */
    companion object {
        const val GET_HOME_DATA             :  Int = 101
        const val OK_GET_HOME_DATA          :  Int = 102
        const val ERROR_GET_HOME_DATA       :  Int = 103
        const val GET_PROMINENT_DATA        :  Int = 204
        const val OK_GET_PROMINENT_DATA     :  Int = 205
        const val ERROR_GET_PROMINENT_DATA  :  Int = 206
        const val SAVE_NOTE_DATA            :  Int = 7
        const val OK_SAVE_NOTE_DATA         :  Int = 8
        const val ERROR_SAVE_NOTE_DATA      :  Int = 9
        const val FAVORITE_NOTE_DATA        :  Int = 10
        const val OK_FAVORITE_NOTE_DATA     :  Int = 11
        const val ERROR_FAVORITE_NOTE_DATA  :  Int = 12
        const val UNFAVORITE_NOTE_DATA      :  Int = 20
        const val OK_UNFAVORITE_NOTE_DATA   :  Int = 21
        const val ERROR_UNFAVORITE_NOTE_DATA:  Int = 22
        const val GET_SUBSCRIPTION          :  Int = 301
        const val OK_GET_SUBSCRIPTION       :  Int = 302
        const val ERROR_GET_SUBSCRIPTION    :  Int = 303
        const val GET_HOME_PLUS_DATA        :  Int = 501
        const val OK_GET_HOME_PLUS_DATA     :  Int = 502
        const val ERROR_GET_HOME_PLUS_DATA  :  Int = 503

    }
}
