// Stand-in for React Native's com.facebook.react.defaults.DefaultReactActivityDelegate: the
// delegate for a main component, remembering whether Fabric (the new renderer) was asked for.
package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

open class DefaultReactActivityDelegate(
  activity: ReactActivity,
  mainComponentName: String,
  val fabricEnabled: Boolean = false,
) : ReactActivityDelegate(activity, mainComponentName)
