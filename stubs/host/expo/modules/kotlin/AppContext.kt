// Stand-in for Expo's module runtime (expo-modules-core), expo.modules.kotlin.AppContext: what a
// module and its views reach the app through. It holds the React context weakly (gone once the
// React app is torn down) and passes the events views send to the host's listener.
package expo.modules.kotlin

import android.content.Context
import android.view.View
import java.lang.ref.WeakReference

class AppContext(reactContext: Context?) {
  private val reactContextHolder = WeakReference(reactContext)

  val reactContext: Context?
    get() = reactContextHolder.get()

  /** The host's end of view events: the view, the event's name and its payload. */
  var onViewEvent: ((view: View, name: String, payload: Any?) -> Unit)? = null

  fun dispatchViewEvent(view: View, name: String, payload: Any?) {
    onViewEvent?.invoke(view, name, payload)
  }
}
