/*
 * Adapter for the main tags. It starts with an empty list and uses the home_frag_tag_main_item
 * layout and a TagMainItemBinding. newInstance builds a fresh binding, so callers supply only the
 * listener.
 */
package app.feat.home.presentation.presenter.tagMain

import app.feat.home.R
import app.feat.home.presentation.model.TagMainModel

import zenmelia.lib.util.ui.adapter.GenericAdapter

class TagMainAdapter(
    bindingInterface: TagMainItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<TagMainModel>
) : GenericAdapter<TagMainModel>(
    arrayListOf(),
    R.layout.home_frag_tag_main_item,
    bindingInterface,
    listenerGeneric
) {
    companion object {
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<TagMainModel>) =
            TagMainAdapter(TagMainItemBinding(), listenerEvent)
    }
}
