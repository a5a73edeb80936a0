/*
 * Updates single rows of the newsletter list in place. Each method finds the first adapter entry
 * whose uidPreference matches the given model, changes one field on that stored entry and redraws
 * that row. An unknown uidPreference is ignored.
 */
package app.feat.profile.subFeature.newsletter.presentation.presenter

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class NewsletterPresenter: RvGeneralPresenter<NewsletterModel>() {
    fun showProgress (newsletterModelUpdated: NewsletterModel) {
        // The cast throws unless rv currently holds a NewsletterAdapter.
        val adapter = rv.adapter as NewsletterAdapter
        val position = adapter.dataSet.indexOfFirst { it.uidPreference == newsletterModelUpdated.uidPreference }
        if (position == -1) return
        adapter.dataSet[position].inProgress = true
        adapter.notifyItemChanged(position)
    }

    fun hiddeProgress (newsletterModelUpdated: NewsletterModel) {
        val adapter = rv.adapter as NewsletterAdapter
        val position = adapter.dataSet.indexOfFirst { it.uidPreference == newsletterModelUpdated.uidPreference }
        if (position == -1) return
        adapter.dataSet[position].inProgress = false
        adapter.notifyItemChanged(position)
    }

    fun updateChecked (newsletterModelUpdated: NewsletterModel) {
        val adapter = rv.adapter as NewsletterAdapter
        val position = adapter.dataSet.indexOfFirst { it.uidPreference == newsletterModelUpdated.uidPreference }
        if (position == -1) return
        // Only isChecked is taken from the argument; the stored entry's inProgress stays as it is.
        adapter.dataSet[position].isChecked = newsletterModelUpdated.isChecked
        adapter.notifyItemChanged(position)
    }
}
