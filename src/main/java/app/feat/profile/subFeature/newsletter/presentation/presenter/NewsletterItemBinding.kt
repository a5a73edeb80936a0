/*
 * Renders one newsletter card from a NewsletterModel by filling the frequency text, badge, poster
 * and check state, sending taps to the listener and sizing the card to half the screen. The output
 * depends on the mutable flags, so a presenter that changes inProgress or isChecked and notifies
 * the adapter gets the card redrawn with the new state.
 */
package app.feat.profile.subFeature.newsletter.presentation.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import app.feat.profile.R
import app.feat.profile.databinding.ProfileSubNewsletterItemBinding

import com.google.android.flexbox.FlexboxLayoutManager

import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding
import zenmelia.lib.util.ui.image.JImageLoader
import zenmelia.lib.util.ui.view.UtilMetric
import zenmelia.lib.util.ui.view.UtilView

class NewsletterItemBinding : GenericBinding<NewsletterModel>() {
    override fun bindDataFromBinding(
        position: Int,
        item: NewsletterModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<NewsletterModel>
    ): View {
        // A new item binding is inflated on every call, and its root is what this method returns.
        val binding = ProfileSubNewsletterItemBinding.inflate(LayoutInflater.from(view.context), null, false)

        binding.profileSubNewsletterFrequency.text = item.frequencyStr
        if (item.isSubscription) {
            binding.profileSubNewsletterSubscribersBadge.visibility = VISIBLE
            binding.profileSubNewsletterLastBadge.visibility = GONE
        } else {
            binding.profileSubNewsletterSubscribersBadge.visibility = GONE
            binding.profileSubNewsletterLastBadge.visibility = VISIBLE
        }
        JImageLoader.Builder(binding.profileSubNewsletterPoster.context).fromUrl(item.imgUri).into(binding.profileSubNewsletterPoster).build().load()

        // While a request is pending, the spinner replaces the check icon and hides its tap
        // target, which leaves only the poster tappable.
        if (item.inProgress) {
            binding.profileSubNewsletterCheckProgress.visibility = VISIBLE
            binding.profileSubNewsletterCheck.visibility = GONE
        } else {
            binding.profileSubNewsletterCheckProgress.visibility = GONE
            binding.profileSubNewsletterCheck.visibility = VISIBLE
            UtilView.setSrc(binding.profileSubNewsletterCheck, if (item.isChecked) R.drawable.profile_ic_newsletter_checked else R.drawable.profile_ic_newsletter_unchecked)
        }

        // Both taps report typeEvent 0 with an empty Bundle, so the listener cannot tell them
        // apart.
        binding.profileSubNewsletterCheck.setOnClickListener { listenerGeneric.onEvent(position, item, Bundle(), typeEvent = 0, view) }
        binding.profileSubNewsletterPoster.setOnClickListener {  listenerGeneric.onEvent(position, item, Bundle(), typeEvent = 0, view) }

        // DESC: Set view width to half the screen minus 16 dp
        val layoutParams = view.layoutParams as FlexboxLayoutManager.LayoutParams
        // For example, a 1080 px screen with 16 dp equal to 48 px gives (1080 - 48) / 2 = 516 px;
        // max keeps the width from going negative.
        layoutParams.width = Math.max((view.context.resources.displayMetrics.widthPixels - UtilMetric.dpToPx(16).toInt()) / 2, 0)
        view.layoutParams = layoutParams

        return binding.root
    }
}
