// Stand-in for Expo's expo.modules.splashscreen.SplashScreenManager: registers the splash screen
// on an activity before its content is created. Here there is no splash art to show; it remembers
// the activity it was registered on.
package expo.modules.splashscreen

import android.app.Activity
import java.lang.ref.WeakReference

object SplashScreenManager {
  private var registered: WeakReference<Activity>? = null

  fun registerOnActivity(activity: Activity) {
    registered = WeakReference(activity)
  }

  fun registeredActivity(): Activity? = registered?.get()
}
