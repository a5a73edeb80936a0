/*
 * Supplies the header subtitle for this feature: a fixed label when the fragment is a
 * ResultsFragment, and a fallback text for any other fragment.
 */
package app.feat.saved.subFeature.results.presentation.navigation

import androidx.fragment.app.Fragment

import app.core.navigation.ParentFeatConfigHeader
import app.feat.saved.subFeature.results.presentation.ui.ResultsFragment

class ResultsConfigHeader  : ParentFeatConfigHeader() {

    override fun getSubtitle(fragment: Fragment): String {
        var string = ""

        when(fragment){
            is ResultsFragment ->{
                string = "Universidades"
            }
            else -> {
                string = "sin definir"
            }
        }
        return string
    }
}
