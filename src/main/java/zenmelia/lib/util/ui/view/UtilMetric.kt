/*
 * Converts dp to pixels and reads the screen height in pixels.
 */
package zenmelia.lib.util.ui.view

import android.app.Activity
import android.content.res.Resources
import android.util.DisplayMetrics

object UtilMetric {

    /**
     * Uses the system display density, so at density 2.0, 8 dp gives 16f.
     */
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    fun getHeightScreen(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}
