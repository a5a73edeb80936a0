/*
 * Keeps the newsletter screen's state: an integer status code in a LiveData that is exposed
 * read-only through state, plus the loaded newsletter list, a login flag and a list of pending
 * local preference changes. getNewsletters and updatePreference each wrap a domain call in a
 * TaskThreeState bound to the same _state, starting from their own request code.
 * updatePreferenceLocal calls no domain class and only edits secondList and the item passed in.
 */
package app.feat.profile.subFeature.newsletter.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.profile.subFeature.newsletter.domain.DomainGetNewsletter
import app.feat.profile.subFeature.newsletter.domain.DomainUpdatePreferenceNewsletter
import app.feat.profile.subFeature.newsletter.presentation.presenter.NewsletterModel

import zenmelia.lib.arch.presentation.extension.default
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class SubNewsletterViewModel(
    private val domainGetNewsletter: DomainGetNewsletter,
    private val domainUpdatePreferenceNewsletter: DomainUpdatePreferenceNewsletter

) : ParentViewModel() {

    private var _state: MutableLiveData<Int> =
        MutableLiveData<Int>().default(GET_DATA)
    var isLogged: Boolean = false
    val state: LiveData<Int> get() = _state
    var newsletterModelListOrigin: ArrayList<NewsletterModel> = arrayListOf()
    var newsletterPreferenceUpdated: NewsletterModel? = null
    var secondList: ArrayList<NewsletterModel> = arrayListOf()

    fun getNewsletters() {
        TaskThreeState(this, _state).setState(GET_DATA).run {
            domainGetNewsletter.run()
            isLogged = domainGetNewsletter.isLogged
            newsletterModelListOrigin = domainGetNewsletter.newsletterList
        }
    }


    fun updatePreference(item: NewsletterModel, newChecked: Boolean) {
        // Set before the task so the field names the item even if the domain call throws;
        // isChecked is changed only after domainUpdatePreferenceNewsletter.run returns, so a
        // failing call leaves the item's flag as it was.
        newsletterPreferenceUpdated = item
        TaskThreeState(this, _state).setState(UPDATE_PREFERENCE).run {
            domainUpdatePreferenceNewsletter.run(item, newChecked)
            item.isChecked = newChecked
            newsletterPreferenceUpdated = item
        }
    }

    // Toggles the item in the pending list: removed if already present, added otherwise
    fun updatePreferenceLocal(item: NewsletterModel, newChecked: Boolean) {
        newsletterPreferenceUpdated = item
        TaskThreeState(this, _state).setState(UPDATE_PREFERENCE).run {
            // Matching is by uidPreference, not by instance, so toggling an item twice removes it
            // again and secondList ends up holding only items toggled an odd number of times.
            val index = secondList.indexOfFirst { news -> news.uidPreference == item.uidPreference }
            if (index != -1) {
                secondList.removeAt(index)
            } else {
                item.isChecked = newChecked
                secondList.add(item)
            }
            // Runs in both branches, so a removed item still takes the new checked value.
            item.isChecked = newChecked
            newsletterPreferenceUpdated = item
        }
    }


    /**
     * Load codes sit in the 100s and update codes in the 200s, so one observer of state can tell
     * which flow a code belongs to.
     */
    companion object {
        const val GET_DATA = 101
        const val OK_GET_DATA = 102
        const val ERROR_GET_DATA = 103

        const val UPDATE_PREFERENCE = 204
        const val OK_UPDATE_PREFERENCE = 205
        const val ERROR_UPDATE_PREFERENCE = 206
    }
}
