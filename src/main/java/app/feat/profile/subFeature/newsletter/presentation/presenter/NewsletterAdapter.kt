/*
 * Builds the newsletter list adapter on GenericAdapter with an empty starting data set and the
 * newsletter item layout. newInstance pairs a fresh NewsletterItemBinding, which renders every
 * row, with the caller's event listener.
 */
package app.feat.profile.subFeature.newsletter.presentation.presenter

import app.feat.profile.R

import zenmelia.lib.util.ui.adapter.GenericAdapter

class NewsletterAdapter(bindingInterface: NewsletterItemBinding, listenerGeneric: GenericAdapter.ListenerGeneric<NewsletterModel>)
    : GenericAdapter<NewsletterModel>(dataSet = arrayListOf(), layoutID = R.layout.profile_sub_newsletter_item, bindingInterface = bindingInterface, listenerGeneric = listenerGeneric) {
    companion object {
        fun newInstance (listenerEvent: GenericAdapter.ListenerGeneric<NewsletterModel>): NewsletterAdapter {
            val binding = NewsletterItemBinding()
            return NewsletterAdapter(binding, listenerEvent)
        }
    }
}
