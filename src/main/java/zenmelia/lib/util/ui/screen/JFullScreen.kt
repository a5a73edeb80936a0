package zenmelia.lib.util.ui.screen

import android.app.Activity
import android.view.View
import android.view.WindowManager

object JFullScreen {

    /**
     * Hides the status bar at the top; the navigation bar stays.
     */
    fun fullScreenOnlyUp(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}
