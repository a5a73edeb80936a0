/*
 * Keeps one Firebase Analytics instance and sends item-click events, custom events and user
 * properties to it. initialize must run before logItemClick or logEvent.
 */
package zenmelia.lib.analytic

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsUtil {

  private var firebaseAnalytics: FirebaseAnalytics? = null

  fun initialize(context: Context) {

    // Repeat calls keep the first instance.
    if (firebaseAnalytics != null) { return }

    firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
  }

  fun logItemClick(id: String, name: String) {
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)

    logEvent("select_item", bundle)
  }

  //Logs a custom event with its params
  fun logEvent(eventName: String, params: Bundle) {

    // Throws if initialize has not run, whereas setUserProperty does nothing in that case.
    firebaseAnalytics!!.logEvent(eventName, params)

  }

  fun setUserProperty(name: String, value: String) {
    firebaseAnalytics?.setUserProperty(name, value)
  }
}
