/*
 * Builds the gallery list adapter on the generic adapter, starting from an empty list and using
 * the result item layout with a gallery item binding.
 */
package app.feat.gallery.presenter.videoResult

import app.feat.gallery.R
import zenmelia.lib.util.ui.adapter.GenericAdapter

class GalleryAdapter(
    bindingInterface: GalleryItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<GalleryModel>,
) : GenericAdapter<GalleryModel>(
    arrayListOf(),
    R.layout.gallery_frag_result_item,
    bindingInterface,
    listenerGeneric
) {
    companion object {
        /**
         * Each call creates its own binding object, so two adapters never share one.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<GalleryModel>): GalleryAdapter {
            val binding = GalleryItemBinding()
            return GalleryAdapter(binding, listenerEvent)
        }
    }
}
