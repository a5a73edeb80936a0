/*
 * Fills one recent-item row. It inflates a row view, copies the RecentModel's flags, tag, title
 * and image onto the row widget, and forwards taps to the adapter's listener as open, save or
 * unsave events. A save tap also writes the new state back into the model.
 */
package app.feat.home.presentation.adapter.recent

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feat.home.constant.ConstantTypeClick
import app.feat.home.databinding.HomeFragRecentItemBinding
import app.feat.home.presentation.model.RecentModel
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class RecentItemBinding : GenericBinding<RecentModel>() {
    override fun bindDataFromBinding(
        position: Int,
        item: RecentModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<RecentModel>
    ): View {
        // Each call inflates a new row with a null parent. The passed view supplies the context
        // and is sent along with every event.
        val binding = HomeFragRecentItemBinding.inflate(LayoutInflater.from(view.context), null, false)

        // Event codes: 1 = open item, 2 = saved, 3 = unsaved
        with(binding){
            with(homeFragRecentItem){
                showBreakingNews(item.isBreakingNews)
                showExclusive(item.isExclusive)
                setSaved(item.isSaved)
                setTagLabel(item.tag)
                setTitle(item.title)
                setImage(view.context,item.imageUri)
                // Logs the click to analytics first, then sends OPEN_NOTE with an empty Bundle and
                // the position captured at bind time.
                setContentClick {
                    AnalyticsUtil.logItemClick("App2HomeRecientesNota", "app2_home_recientes_nota")
                    listenerGeneric.onEvent(position, item, Bundle(), ConstantTypeClick.OPEN_NOTE, view)
                }
                // A true value sends FAVORITE_NOTE and a false value sends UNFAVORITE_NOTE, both
                // with an empty Bundle.
                setOnClickOnSave { saved ->
                    if (saved) {
                        listenerGeneric.onEvent(position, item, Bundle(), ConstantTypeClick.FAVORITE_NOTE, view)
                    } else if (!saved) {
                        listenerGeneric.onEvent(position, item, Bundle(), ConstantTypeClick.UNFAVORITE_NOTE, view )
                    }
                    // This runs after the listener call, so the listener still sees the item's
                    // previous isSaved value. The later write is what a rebind reads.
                    item.isSaved = saved
                }
            }
        }

        return binding.root
    }

    private fun dpToPx(valDp: Float): Float {
        return valDp * (Resources.getSystem().displayMetrics.densityDpi / 160f)
    }

}
