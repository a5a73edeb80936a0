/*
 * Binds the placeholder row shown for a note component whose kind has no dedicated layout: it puts
 * the model's typeNotFound into the message view and paints the whole row container white or black
 * from the selected theme.
 */
package app.feat.detail.presentation.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.core.constant.ConstantConfigurationTheme
import app.feat.detail.model.component.NoteComponentNotFoundModel

class NotFoundViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView), ComponentBinder<NoteComponentNotFoundModel> {

    private val textView: TextView =
        itemView.findViewById(app.feat.detail.R.id.detail_content_not_found_text)
    private val container: LinearLayout = itemView.findViewById(
        app.feat.detail.R.id.detail_content_type_not_found_layout,
    )

    override fun bind(item: NoteComponentNotFoundModel) {
        textView.setText(item.typeNotFound)

        // Only an exact LIGHT match gives white; every other theme value, including unknown ones,
        // falls to black.
        val backgroundColorId = if (item.themeSelected == ConstantConfigurationTheme.LIGHT) {
            app.core.ui.R.color.core_ui_eu_white
        } else {
            app.core.ui.R.color.core_ui_eu_black
        }
        container.setBackgroundColor(ContextCompat.getColor(container.context, backgroundColorId))
    }
}
