package zenmelia.lib.util.ui.adapter

import android.view.View

/**
 * @param position position of element in the adapter
 * @param view view of recycler that is the layout to be used
 * @param item this is the object to show
 */
interface GenericSimpleRecyclerBindingInterface<T> {
    /**
     * Called on every bind, including recycled rows, so any state left by an earlier item must be
     * reset.
     */
    fun bindData(
        position: Int, item: T, view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<T>
    )
}
