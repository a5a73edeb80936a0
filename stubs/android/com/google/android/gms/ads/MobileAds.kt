// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be had here (its ads-api
// dependency is not served): no ad network; keeps the request configuration, and initialising
// completes at once.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    var configuration: RequestConfiguration? = null
        private set

    fun initialize(context: Context, onComplete: () -> Unit) {
        onComplete()
    }

    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        configuration = requestConfiguration
    }
}
