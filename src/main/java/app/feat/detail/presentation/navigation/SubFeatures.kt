/*
 * Holds string keys that name this feature's sub-features, splash and other.
 */
package app.feat.detail.presentation.navigation

internal object SubFeatures {
    const val SPLASH = "splash"
    const val OTHER = "other"
}
