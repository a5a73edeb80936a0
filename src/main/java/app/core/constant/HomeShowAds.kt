/*
 * One-way process-wide flag: it starts false and never resets once setShowed runs.
 */
package app.core.constant

object HomeShowAds {
    private var isAdsShowed: Boolean = false

    fun isShowed() = isAdsShowed

    fun setShowed() {
        isAdsShowed = true
    }
}
