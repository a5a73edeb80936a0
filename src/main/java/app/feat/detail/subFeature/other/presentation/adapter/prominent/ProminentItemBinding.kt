/*
 * Fills one prominent related-note row: it inflates a fresh item view, copies the model's flags,
 * texts and image into it, and turns its content and save clicks into listener events that carry
 * the row position and item.
 */
package app.feat.detail.subFeature.other.presentation.adapter.prominent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import app.feat.detail.databinding.DetailFragProminentItemBinding
import app.feat.detail.model.NoteProminentRelatedModel

import app.feat.detail.subFeature.other.constant.ConstantTypeClick
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class ProminentItemBinding: GenericBinding<NoteProminentRelatedModel>()
{
    override fun bindDataFromBinding(position: Int, item: NoteProminentRelatedModel, view: View, listenerGeneric: GenericAdapter.ListenerGeneric<NoteProminentRelatedModel>): View
    {
        // Inflates a new detached view on each call. The passed view only supplies the context,
        // and the returned root is what the row shows.
        val binding = DetailFragProminentItemBinding.inflate(LayoutInflater.from(view.context), null, false)
        val prominentItem = binding.detailFragProminentItem
        prominentItem.showBreakingNews(item.isBreakingNews)
        prominentItem.showExclusive(item.isExclusive)
        prominentItem.setSaved(item.isSaved)

        prominentItem.setTagLabel(item.tag)
        prominentItem.setTitle(item.title)
        prominentItem.setImage(view.context, item.imageUri)

        // Event codes: 2 = content click, 1 = save, 3 = unsave
        prominentItem.setContentClick{
            AnalyticsUtil.logItemClick("App2NotaDestacadosNota", "app2_nota_destacados_nota")
            listenerGeneric.onEvent(position, item, Bundle(), ConstantTypeClick.ON_PROMINENT_CONTENT_CLICK, view)
        }
        // The callback's boolean picks the event: true sends the save code and false the unsave
        // code, and both pass an empty Bundle.
        prominentItem.setOnClickOnSave {
            val eventCode = if (it) ConstantTypeClick.ON_PROMINENT_SAVE_CLICK else ConstantTypeClick.ON_PROMINENT_UNSAVE_CLICK
            listenerGeneric.onEvent(position, item, Bundle(), eventCode, view)
        }
        return binding.root
    }
}
