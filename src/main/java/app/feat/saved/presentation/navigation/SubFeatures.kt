/*
 * String keys for the saved feature's sub-features, here only results.
 */
package app.feat.saved.presentation.navigation

object SubFeatures {
    const val RESULTS = "results"
}
