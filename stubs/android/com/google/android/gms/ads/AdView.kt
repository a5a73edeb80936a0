// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads), which can't be had here:
// an empty view; there is no ad network, so a load shows nothing.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun loadAd(request: AdRequest) {
        // No ad network here: the banner stays empty (the code sets no listener on it to tell).
    }
}
