// Stand-in for the Emarsys SDK's event handler (com.emarsys.mobileengage.api.event), which no
// registry here serves: what receives a push or in-app event.
package com.emarsys.mobileengage.api.event

import android.content.Context
import org.json.JSONObject

interface EventHandler {
    fun handleEvent(context: Context, eventName: String, payload: JSONObject?)
}
