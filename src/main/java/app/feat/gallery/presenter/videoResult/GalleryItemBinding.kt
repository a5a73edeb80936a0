/*
 * Turns one GalleryModel into a freshly inflated result item view and reports that item's clicks
 * back through the generic listener as integer event codes.
 */
package app.feat.gallery.presenter.videoResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feat.gallery.constant.ConstantTypeClick
import app.feat.gallery.databinding.GalleryFragResultItemBinding
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class GalleryItemBinding : GenericBinding<GalleryModel>() {
    override fun bindDataFromBinding(
        position: Int,
        item: GalleryModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<GalleryModel>
    ): View {
        // A new view is inflated with no parent on every bind. The passed view only supplies the
        // context and is handed on with each event.
        val binding =
            GalleryFragResultItemBinding.inflate(LayoutInflater.from(view.context), null, false)
        binding.detailFragProminentItem.setImage(view.context, item.imageUri)
        binding.detailFragProminentItem.setSaved(item.isSaved)
        binding.detailFragProminentItem.setTitle(item.title)
        binding.detailFragProminentItem.setTagLabel(item.section)
        binding.detailFragProminentItem.showBreakingNews(item.isBreakingNews)
        // The camera marker is shown for every item, whatever the model holds.
        binding.detailFragProminentItem.showCamera()

        // Wraps the listener so that each event carries this item's position, the item itself and
        // an empty Bundle.
        val funListener = { event: Int ->
            listenerGeneric.onEvent(position, item, Bundle(), event, view)
        }

        // Event codes: 1 content click, 2 saved, 4 unsaved
        binding.detailFragProminentItem.setOnClickOnSave {
            // The save callback's flag picks the code: true sends the save event and false sends
            // the unsave event. The model's isSaved is not changed here.
            if (it) funListener(ConstantTypeClick.ON_GALLERY_ITEM_SAVE) else funListener(ConstantTypeClick.ON_GALLERY_ITEM_UNSAVE)
        }
        binding.detailFragProminentItem.setContentClick {
            funListener(ConstantTypeClick.ON_GALLERY_ITEM_CLICK)
        }

        // The caller gets the newly inflated root, not the view it passed in.
        return binding.root
    }
}
