/*
 * Fills one prominent row for GenericAdapter. bindDataFromBinding inflates a new item view, copies
 * the ProminentModel fields into it and wires two callbacks. A content click logs analytics and
 * reports OPEN_NOTE. A save click reports FAVORITE_NOTE or UNFAVORITE_NOTE to the listener and
 * then writes the callback's value into isSaved.
 */
package app.feat.home.presentation.adapter.prominent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feat.home.constant.ConstantTypeClick
import app.feat.home.databinding.HomeFragProminentItemBinding
import app.feat.home.presentation.model.ProminentModel
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class ProminentItemBinding : GenericBinding<ProminentModel>() {

    override fun bindDataFromBinding(
        position: Int,
        item: ProminentModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<ProminentModel>
    ): View {
        // As in the opinion row, the given view serves only as the context source and as the view
        // passed to the listener.
        val newView = HomeFragProminentItemBinding.inflate(LayoutInflater.from(view.context))
        newView.homeFragProminentItem.apply {
            showBreakingNews(item.isBreakingNews)
            setTagLabel(item.tag)
            setTitle(item.title)
            setImage(view.context, item.imageUri)
            setSaved(item.isSaved)
            showExclusive(item.isExclusive)
            setContentClick {
                AnalyticsUtil.logItemClick("App2HomeDestacadosNota", "app2_home_destacados_nota")
                listenerGeneric.onEvent(
                    position = position,
                    item = item,
                    bundle = Bundle(),
                    typeEvent = ConstantTypeClick.OPEN_NOTE, // 1 click on content
                    view = view
                )
            }
            setOnClickOnSave {
                // The event is chosen from the saved state before the click: an item with isSaved
                // true sends UNFAVORITE_NOTE, and one with false sends FAVORITE_NOTE.
                if (item.isSaved) {
                    listenerGeneric.onEvent(
                        position = position,
                        item = item,
                        bundle = Bundle(),
                        typeEvent = ConstantTypeClick.UNFAVORITE_NOTE, // 3 Click on removeSaved Button
                        view = view
                    )
                } else {
                    listenerGeneric.onEvent(
                        position = position,
                        item = item,
                        bundle = Bundle(),
                        typeEvent = ConstantTypeClick.FAVORITE_NOTE, // 2 Click on Save Button
                        view = view
                    )
                }
                // This write runs after onEvent, so the listener still sees the isSaved value from
                // before the click.
                item.isSaved = it
            }
        }

        return newView.root
    }

}
