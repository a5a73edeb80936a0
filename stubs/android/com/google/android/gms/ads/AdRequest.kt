// Stand-in for Google Mobile Ads' ad request (com.google.android.gms.ads), which can't be had here.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
