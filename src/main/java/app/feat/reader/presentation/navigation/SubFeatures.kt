/*
 * Route keys naming the reader's two sub-features.
 */
package app.feat.reader.presentation.navigation

object SubFeatures {
    const val RESULTS = "results"
    const val DETAIL = "detail"
}
