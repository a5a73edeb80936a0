/*
 * Binds a NoteOpinionRelatedModel to a newly inflated opinion row, fills its labels and author
 * photo, and sends content clicks to analytics and to the adapter listener.
 */
package app.feat.detail.subFeature.other.presentation.adapter.opinion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import app.feat.detail.databinding.DetailFragOpinionItemBinding
import app.feat.detail.model.NoteOpinionRelatedModel

import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class OpinionItemBinding : GenericBinding<NoteOpinionRelatedModel>() {
    override fun bindDataFromBinding(
        position: Int,
        item: NoteOpinionRelatedModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<NoteOpinionRelatedModel>
    ): View {
        // The row is inflated again on each bind with no parent.
        val binding = DetailFragOpinionItemBinding.inflate(LayoutInflater.from(view.context), null, false)
        binding.detailFragOpinionItem.apply {
            // Only the first row, at position 0, hides its divider.
            showDivider(position != 0)
            showExclusive(item.isExclusive)
            setTitleLabel(item.title)
            setTagLabel(item.tag)
            setAuthorNameLabel(item.authorName)
            setAuthorPhoto(view.context, item.authorPhotoUri)

            // On a click, the analytics event is logged first. The listener then receives the
            // position, the item, an empty Bundle, 0 and the passed view rather than the new root.
            setOnContentClick {
                AnalyticsUtil.logItemClick(
                    "App2NotaOpinionNota",
                    "app2_nota_opinion_nota"
                )
                listenerGeneric.onEvent(
                    position,
                    item,
                    Bundle(),
                    0,
                    view
                )
            }
        }
        return binding.root
    }
}
