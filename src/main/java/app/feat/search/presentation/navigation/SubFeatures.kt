/*
 * String key "results" that names the search feature's results sub-feature.
 */
package app.feat.search.presentation.navigation

object SubFeatures {

    const val RESULTS = "results"

}
