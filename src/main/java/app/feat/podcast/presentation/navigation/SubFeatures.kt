/*
 * Route keys for the sub-features; PodcastMainFragment compares PLAYER against its redirect_to
 * argument.
 */
package app.feat.podcast.presentation.navigation

object SubFeatures {
    const val RESULTS = "results"
    const val CATEGORY = "category"
    const val PLAYER = "player"
}
