// Stand-in for Google Mobile Ads' Ad Manager interstitial (com.google.android.gms.ads.admanager),
// which can't be had here: there is no ad network, so every load reports a failure to its callback
// (on the main thread, after the call returns) and no interstitial ever exists to show.
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.LoadAdError

abstract class AdManagerInterstitialAd {
    abstract fun show(activity: Activity)

    companion object {
        fun load(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest,
            callback: AdManagerInterstitialAdLoadCallback
        ) {
            Handler(Looper.getMainLooper()).post {
                callback.onAdFailedToLoad(LoadAdError("no ad network here, nothing loaded for $adUnitId"))
            }
        }
    }
}
