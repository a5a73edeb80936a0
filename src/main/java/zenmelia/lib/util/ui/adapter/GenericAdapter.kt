/*
 * Shows each element of dataSet as a RecyclerView row inflated from the single layout layoutID.
 * The rows are filled by a pluggable binding strategy. onCreateViewHolder only inflates the row,
 * onBindViewHolder looks up dataSet[position], and ViewHolder.bind hands position, element, row
 * view and the shared listener to bindingInterface.bindData.
 */
package zenmelia.lib.util.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class GenericAdapter<T : Any>(
    var dataSet: ArrayList<T>,
    val layoutID: Int,
    private val bindingInterface: GenericSimpleRecyclerBindingInterface<T>,
    private val listenerGeneric: ListenerGeneric<T>
) : RecyclerView.Adapter<GenericAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun <T : Any> bind(
            position: Int,
            item: T,
            bindingInterface: GenericSimpleRecyclerBindingInterface<T>,
            listenerGeneric: ListenerGeneric<T>
        ) {
            bindingInterface.bindData(position, item, view, listenerGeneric)
        }
    }


    /**
     * One callback serves every row, so typeEvent and bundle tell the receiver which action
     * happened and carry its extra data; view is optional.
     */
    interface ListenerGeneric<T> {
        fun onEvent(position: Int, item: T, bundle: Bundle, typeEvent: Int, view: View? = null)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericAdapter.ViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)

        // Passing parent gives the row the parent's LayoutParams, while attachToRoot false leaves
        // adding the view to RecyclerView.
        val view = adapterLayout.inflate(
            layoutID,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: T = dataSet[position]
        holder.bind(position, item, bindingInterface, listenerGeneric)
    }

    /**
     * Read on each call, so replacing or editing the public dataSet only shows after the adapter
     * is notified.
     */
    override fun getItemCount(): Int = dataSet.size


}
