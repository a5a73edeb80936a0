/*
 * Picks the header subtitle per fragment: "Readers" for ResultsFragment, and the fallback "sin
 * definir" for any other fragment.
 */
package app.feat.reader.subFeature.results.presentation.navigation

import androidx.fragment.app.Fragment

import app.core.navigation.ParentFeatConfigHeader
import app.feat.reader.subFeature.results.presentation.ui.ResultsFragment

class ResultsConfigHeader : ParentFeatConfigHeader() {

    override fun getSubtitle(fragment: Fragment): String = when(fragment) {
        is ResultsFragment -> "Readers"
        else -> {
            "sin definir"
        }
    }
}
