/*
 * Holder the adapter creates for quote components, meeting the ComponentBinder contract for
 * NoteComponentQuoteModel.
 */
package app.feat.detail.presentation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.feat.detail.model.component.NoteComponentQuoteModel

class QuoteViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView), ComponentBinder<NoteComponentQuoteModel> {
    override fun bind(item: NoteComponentQuoteModel) {
    }
}
