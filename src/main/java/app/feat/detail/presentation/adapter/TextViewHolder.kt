/*
 * Binds a text component: HTML text, theme colors and font size come from the model, and a
 * CustomLinkMovementMethod routes link taps back through this holder, which logs them and forwards
 * them to the adapter's listener.
 */
package app.feat.detail.presentation.adapter

import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.core.constant.ConstantConfigurationTheme
import app.feat.detail.model.component.NoteComponentTextModel

import zenmelia.lib.util.ui.view.UtilTextView

import timber.log.Timber

class TextViewHolder(
    itemView: View,
    val listener: NoteComponentAdapter.NoteComponentListener,
) : RecyclerView.ViewHolder(itemView), ComponentBinder<NoteComponentTextModel>, CustomLinkMovementMethod.OnLinkClickListener {

    private val textView: TextView =
        itemView.findViewById(app.feat.detail.R.id.detail_content_text_text)

    override fun bind(item: NoteComponentTextModel) {
        textView.setText(Html.fromHtml(item.text, 0))
        // The pair holds background first and text color second; any theme other than DARK gets
        // the light pair.
        val colors = if (item.themeSelected == ConstantConfigurationTheme.DARK) {
            app.core.ui.R.color.core_ui_eu_gray_13 to app.core.ui.R.color.core_ui_eu_white_dark
        } else {
            app.core.ui.R.color.core_ui_eu_white to app.core.ui.R.color.core_ui_eu_black_1
        }
        UtilTextView.setTextColor(textView, colors.second)
        UtilTextView.setBackground(textView, colors.first)
        UtilTextView.setFontSize(textView, item.fontSize)

        // Set again on each bind so a recycled view reports links to this holder; without a
        // movement method, links in the text do not react to taps.
        val customMovementMethod = CustomLinkMovementMethod(this)
        textView.movementMethod = customMovementMethod
    }

    override fun onLinkClick(url: String) {
        Timber.i("URL intercepted3: $url")
        listener.onLinkClick(url)
    }
}
