/*
 * Fills one opinion row for GenericAdapter. bindDataFromBinding inflates a fresh item view and
 * copies the OpinionModel fields into it. It then wires a content click that logs analytics and
 * reports the click to the adapter's listener as event type 0.
 */
package app.feat.home.presentation.adapter.opinion

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feat.home.databinding.HomeFragOpinionItemBinding
import app.feat.home.presentation.model.OpinionModel
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding
import timber.log.Timber

class OpinionItemBinding : GenericBinding<OpinionModel>() {

    override fun bindDataFromBinding(
        position: Int,
        item: OpinionModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<OpinionModel>
    ): View {
        // A new binding is inflated on every call, with no parent; the given view only supplies
        // the context and is forwarded to the listener.
        val newView = HomeFragOpinionItemBinding.inflate(LayoutInflater.from(view.context))
        val homeFragOpinionItem = newView.homeFragProminentItem

        homeFragOpinionItem.showExclusive(item.isExclusive)
        // The first row (position 0) has no divider, and every later row shows one.
        homeFragOpinionItem.showDivider(position != 0)
        homeFragOpinionItem.setTitleLabel(item.title)
        homeFragOpinionItem.setTagLabel(item.tag)
        homeFragOpinionItem.setAuthorNameLabel(item.authorName)
        homeFragOpinionItem.setAuthorPhoto(view.context, item.authorPhotoUri);

        homeFragOpinionItem.setOnContentClick {
            Timber.i("homeFragOpinionItemContent.setOnClickListener")
            AnalyticsUtil.logItemClick("App2HomeOpinionNota", "app2_home_opinion_nota")
            listenerGeneric.onEvent(
                position = position,
                item = item,
                bundle = Bundle(),
                typeEvent = 0, // 0 click on Item
                view = view
            )
        }

        return newView.root
    }

    private fun dpToPx(valDp: Float): Float {
        val resources = Resources.getSystem()
        val dm = resources.displayMetrics
        // Scales by densityDpi over the 160 dpi baseline; for example, 10 dp at 480 dpi gives 10 ×
        // 3 = 30 px.
        return valDp * (dm.densityDpi / 160f)
    }

}
