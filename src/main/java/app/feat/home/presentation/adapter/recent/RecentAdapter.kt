/*
 * Wires recent items into GenericAdapter, which starts from an empty list and receives the
 * recent-item row layout, the row binder and the caller's event listener.
 */
package app.feat.home.presentation.adapter.recent

import app.feat.home.R
import app.feat.home.presentation.model.RecentModel
import zenmelia.lib.util.ui.adapter.GenericAdapter

/**
 * The layout is fixed here.
 */
class RecentAdapter(
    bindingInterface: RecentItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<RecentModel>
) : GenericAdapter<RecentModel>(
    ArrayList(),
    R.layout.home_frag_recent_item,
    bindingInterface,
    listenerGeneric
) {
    companion object {
        /**
         * Creates its own RecentItemBinding, so callers supply only the listener.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<RecentModel>): RecentAdapter {
            val binding = RecentItemBinding()
            return RecentAdapter(binding, listenerEvent)
        }
    }
}
