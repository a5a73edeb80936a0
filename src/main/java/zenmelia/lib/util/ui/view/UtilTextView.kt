/*
 * Sets text colour, background, size in sp and HTML text on a TextView, resolving colour resources
 * through the view's own context.
 */
package zenmelia.lib.util.ui.view

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

object UtilTextView {

    fun setTextColor(view: TextView, @ColorRes color: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }

    fun setBackground(view: TextView, @ColorRes color: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    }

    fun setFontSize(view: TextView, sp: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }

    fun setTextAsHtmlLegacy(view: TextView, html: String) {
        view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Renamed for the JVM because the extension and the two-argument function would both compile
     * to setTextAsHtmlLegacy(TextView, String).
     */
    @JvmName("setTextAsHtmlLegacyExt")
    fun TextView.setTextAsHtmlLegacy(html: String) {
        setTextAsHtmlLegacy(this, html)
    }
}
