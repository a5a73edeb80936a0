/*
 * Holds a single string key naming the results sub-feature.
 */
package app.feat.video.presentation.navigation

object SubFeatures {
    const val RESULTS = "results"
}
