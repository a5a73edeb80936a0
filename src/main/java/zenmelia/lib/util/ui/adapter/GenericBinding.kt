/*
 * Lets a binding build a complete row view and then makes that view the only child of the recycled
 * container, replacing whatever an earlier bind put there.
 */
package zenmelia.lib.util.ui.adapter

import android.view.View
import android.view.ViewGroup

abstract class GenericBinding<T> : GenericSimpleRecyclerBindingInterface<T> {

    abstract fun bindDataFromBinding(
        position: Int, item: T, view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<T>
    ): View

    override fun bindData(
        position: Int,
        item: T,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<T>
    ) {
        val boundView = bindDataFromBinding(
            position, item, view, listenerGeneric
        )
        (view as? ViewGroup)?.removeAllViews()
        (view as? ViewGroup)?.addView(boundView)
    }

}
