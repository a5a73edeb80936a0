/*
 * Sets an ImageView's picture from a drawable resource id.
 */
package zenmelia.lib.util.ui.view

import android.widget.ImageView
import androidx.annotation.DrawableRes

object UtilView {

    fun setSrc(view: ImageView, @DrawableRes drawable: Int) {
        view.setImageResource(drawable)
    }
}
