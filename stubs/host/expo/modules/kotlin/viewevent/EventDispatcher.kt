// Stand-in for Expo's module runtime (expo-modules-core), expo.modules.kotlin.viewevent
// .EventDispatcher: the delegate behind a view's event property. Invoking the property sends the
// payload, under the property's name, to the host through the view's app context.
package expo.modules.kotlin.viewevent

import android.view.View
import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KProperty

class EventDispatcher<T> {
  operator fun getValue(thisRef: View, property: KProperty<*>): ViewEventCallback<T> =
    ViewEventCallback(property.name, thisRef)
}

class ViewEventCallback<T>(private val name: String, private val view: View) {
  operator fun invoke(payload: T) {
    (view as ExpoView).appContext.dispatchViewEvent(view, name, payload)
  }
}
