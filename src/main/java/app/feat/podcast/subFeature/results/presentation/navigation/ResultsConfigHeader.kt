/*
 * Supplies the header subtitle for the results feature: a ResultsFragment gets a fixed label, and
 * any other fragment gets a placeholder text.
 */
package app.feat.podcast.subFeature.results.presentation.navigation

import androidx.fragment.app.Fragment

import app.core.navigation.ParentFeatConfigHeader
import app.feat.podcast.subFeature.results.presentation.ui.ResultsFragment

internal class ResultsConfigHeader()
    : ParentFeatConfigHeader() {

	override fun getSubtitle(fragment: Fragment): String {
		return when (fragment) {
			is ResultsFragment -> ("Universidades")
			else -> "sin definir"
		}
	}
}
