/*
 * Picks the header subtitle for this sub-feature by the fragment's type.
 */
package app.feat.search.subFeature.results.presentation.navigation

import androidx.fragment.app.Fragment

import app.core.navigation.ParentFeatConfigHeader
import app.feat.search.subFeature.results.presentation.ui.ResultsFragment

class ResultsConfigHeader() : ParentFeatConfigHeader() {

	/**
	 * Subtítulo del fragment
	 */
	override fun getSubtitle(fragment: Fragment): String {
		// Only ResultsFragment has a real subtitle, and any other fragment gets the fallback text.
		return when (fragment) {
			is ResultsFragment -> "Universidades"
			else -> "sin definir"
		}
	}
}
