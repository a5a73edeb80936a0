/*
 * String key naming the gallery feature's single results sub-feature.
 */
package app.feat.gallery.presentation.navigation

object SubFeatures {
	const val RESULTS = "results"
}
