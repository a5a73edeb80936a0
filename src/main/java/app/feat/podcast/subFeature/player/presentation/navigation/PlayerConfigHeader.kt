/*
 * Picks the header subtitle by the type of the fragment shown: ResultsFragment gets a fixed label,
 * and every other fragment gets the fallback text.
 */
package app.feat.podcast.subFeature.player.presentation.navigation

import androidx.fragment.app.Fragment

import app.core.navigation.ParentFeatConfigHeader
import app.feat.podcast.subFeature.results.presentation.ui.ResultsFragment

class PlayerConfigHeader : ParentFeatConfigHeader() {
    override fun getSubtitle(fragment: Fragment): String {
        return when (fragment) {
            is ResultsFragment -> "Universidades"
            else -> return "sin definir"
        }
    }
}
