/*
 * Chooses the header subtitle for the results screen: a ResultsFragment gets "Universidades", and
 * any other fragment gets the fallback text.
 */
package app.feat.video.subFeature.results.presentation.navigation

import androidx.fragment.app.Fragment
import app.core.navigation.ParentFeatConfigHeader
import app.feat.video.subFeature.results.presentation.ui.ResultsFragment

class ResultsConfigHeader : ParentFeatConfigHeader() {

    override fun getSubtitle(fragment: Fragment): String {
        return if (fragment is ResultsFragment) "Universidades"
        else "sin definir"
    }
}
