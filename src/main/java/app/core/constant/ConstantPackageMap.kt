/*
 * Android package names of two map apps, Google Maps and Waze.
 */
package app.core.constant

class ConstantPackageMap {
    companion object {

        const val GOOGLE_MAPS = "com.google.android.apps.maps"
        const val WAZE = "com.waze"

    }
}
