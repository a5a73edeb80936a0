/*
 * Supplies header subtitles: a ResultsFragment gets a fixed label, and any other fragment falls
 * back to a default label.
 */
package app.feat.gallery.subFeature.results.presentation.navigation

import androidx.fragment.app.Fragment
import app.core.navigation.ParentFeatConfigHeader
import app.feat.gallery.subFeature.results.presentation.ui.ResultsFragment

class ResultsConfigHeader : ParentFeatConfigHeader() {
    override fun getSubtitle(fragment: Fragment): String = when (fragment) {
        is ResultsFragment -> "Universidades"
        else -> "sin definir"
    }
}
