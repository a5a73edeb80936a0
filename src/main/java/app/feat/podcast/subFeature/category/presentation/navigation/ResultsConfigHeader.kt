/*
 * Picks the header subtitle from the type of the fragment shown.
 */
package app.feat.podcast.subFeature.category.presentation.navigation

import androidx.fragment.app.Fragment
import app.core.navigation.ParentFeatConfigHeader
import app.feat.podcast.subFeature.results.presentation.ui.ResultsFragment

class ResultsConfigHeader : ParentFeatConfigHeader() {
    override fun getSubtitle(fragment: Fragment): String {
        // Only ResultsFragment gets a real subtitle; any other fragment, CategoryFragment
        // included, falls to the default text.
        return when (fragment) {
            is ResultsFragment -> "Universidades"
            else -> "sin definir"
        }
    }
}
