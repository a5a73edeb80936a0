/*
 * Supplies the header subtitle: "Universidades" when the fragment is a ResultsFragment, otherwise
 * the fallback "sin definir".
 */
package app.feat.reader.subFeature.detail.presentation.navigation

import androidx.fragment.app.Fragment

import app.core.navigation.ParentFeatConfigHeader
import app.feat.reader.subFeature.results.presentation.ui.ResultsFragment

class DetailConfigHeader: ParentFeatConfigHeader() {
    override fun getSubtitle(fragment: Fragment): String {
        return if(fragment is ResultsFragment){
            "Universidades"
        }else{
            "sin definir"
        }
    }
}
