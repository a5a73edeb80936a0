/*
 * Hosts the React Native app in an Android activity and wraps the default React delegate in Expo's
 * delegate wrapper, so Expo modules take part in the activity's lifecycle. The splash screen is
 * registered before the activity is created. On older Android versions, pressing back moves the
 * task to the background instead of finishing the activity.
 */
package com.telvevel.eluniversal

import android.os.Build
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // The splash screen is registered before super.onCreate runs.
    SplashScreenManager.registerOnActivity(this)
    // Passing null instead of savedInstanceState means saved view and fragment state is never
    // restored on recreation.
    super.onCreate(null)
  }
  /**
   * The JavaScript bundle has to register its root component under this same name.
   */
  override fun getMainComponentName(): String = "main"
  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return ReactActivityDelegateWrapper(
          this,
          true,
          object : DefaultReactActivityDelegate(
              this,
              mainComponentName,
              DefaultNewArchitectureEntryPoint.fabricEnabled
          ){})
  }
  // On Android 11 and below, send the task to the background instead of finishing the root activity.
  override fun invokeDefaultOnBackPressed() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // moveTaskToBack returns false when the task cannot be moved, and then the default back
      // handling runs instead.
      if (!moveTaskToBack(false)) {
        super.invokeDefaultOnBackPressed()
      }
      return
    }
    super.invokeDefaultOnBackPressed()
  }
}
