// Stand-in for Expo's module runtime (expo-modules-core), expo.modules.kotlin.views.ExpoView: the
// base of a native view, a LinearLayout that knows its module's app context.
package expo.modules.kotlin.views

import android.content.Context
import android.widget.LinearLayout
import expo.modules.kotlin.AppContext

abstract class ExpoView(context: Context, val appContext: AppContext) : LinearLayout(context)
