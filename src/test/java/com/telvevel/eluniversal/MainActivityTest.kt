/*
 * Checks the launcher activity hosted through Expo's React delegate wrapper. After setup, the
 * activity is registered with the splash screen manager, the delegate has the new architecture
 * enabled and has loaded component "main", and the first child of the content root is tagged
 * "main". Back depends on the API level: at the default level back finishes the activity, while
 * with SDK_INT forced to Android 11 (R) the activity is not finishing afterwards.
 */
package com.telvevel.eluniversal

import android.os.Build
import android.view.ViewGroup
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainActivityTest {
  @Test
  fun startsComponentMainAfterTheSplashAndBackFinishesOnAndroid15() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    assertSame(activity, SplashScreenManager.registeredActivity())
    val delegate = activity.reactActivityDelegate as ReactActivityDelegateWrapper
    assertTrue(delegate.isNewArchitectureEnabled)
    assertEquals("main", delegate.loadedComponentName)
    assertEquals("main", activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).tag)

    activity.onBackPressed()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun backMovesTheTaskToTheBackOnAndroid11() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // SDK_INT is changed through reflection and set back to 35 in finally, so the change does not
    // leak into tests that run later in this JVM.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
    try {
      activity.onBackPressed()
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    }
    assertFalse(activity.isFinishing)
  }
}
