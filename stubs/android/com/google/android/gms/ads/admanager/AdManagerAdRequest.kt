// Stand-in for Google Mobile Ads' Ad Manager request (com.google.android.gms.ads.admanager), which
// can't be had here.
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor() {
    class Builder {
        fun build() = AdManagerAdRequest()
    }
}
