/*
 * Shows a fixed list of FlexibleItem rows in a RecyclerView and leaves layout choice and binding
 * to each item. The layout resource ID returned for a position is used as the view type, so
 * onCreateViewHolder inflates that ID directly and the holder calls back into the item's bindView.
 */
package app.feat.home.presentation.adapter.general

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

class HomeGeneralAdapter(private val context: Context,
                         private val data: List<FlexibleItem>,
                         private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<HomeGeneralAdapter.ViewHolder>() {

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is a layout ID here. Inflating with attachToRoot false lets RecyclerView attach
        // the view itself.
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.bind(position, data[position], itemClickListener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int,item: FlexibleItem, itemClickListener: ItemClickListener) {
            item.bindView(position,itemView,itemClickListener)
        }
    }

    public interface ItemClickListener {
        fun onItemClick(position: Int, viewId: Int)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].layoutResId
    }

}
