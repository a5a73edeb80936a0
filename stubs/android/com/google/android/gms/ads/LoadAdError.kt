// Stand-in for Google Mobile Ads' load error (com.google.android.gms.ads), which can't be had here:
// what a failed load reports.
package com.google.android.gms.ads

class LoadAdError internal constructor(private val message: String) {
    override fun toString() = "LoadAdError: $message"
}
