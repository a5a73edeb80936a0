/*
 * Link handling for a TextView that finds the URLSpan under a touch and passes its url to a
 * listener instead of opening it; touches off a link fall back to LinkMovementMethod.
 */
package app.feat.detail.presentation.adapter

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class CustomLinkMovementMethod(
    private val listener: OnLinkClickListener,
) : LinkMovementMethod() {
    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent,
    ): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Maps the touch from view coordinates to layout coordinates: for example, x=120 with
            // 20px of left padding and no scroll gives 100.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    val url = link[0].url
                    listener.onLinkClick(url)
                }
                // DOWN is consumed too, so the matching UP reaches this method; only UP fires the
                // listener.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    interface OnLinkClickListener {
        fun onLinkClick(url: String)
    }
}
