// Stand-in for Google Mobile Ads' interstitial load callback (com.google.android.gms.ads.admanager),
// which can't be had here.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.LoadAdError

abstract class AdManagerInterstitialAdLoadCallback {
    abstract fun onAdLoaded(interstitialAd: AdManagerInterstitialAd)

    abstract fun onAdFailedToLoad(adError: LoadAdError)
}
