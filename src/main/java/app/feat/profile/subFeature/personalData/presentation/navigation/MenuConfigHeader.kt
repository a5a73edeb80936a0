/*
 * Picks the header subtitle by the fragment's type: a SubPrivacityFragment gets "Universidades"
 * and any other fragment gets "sin definir".
 */
package app.feat.profile.subFeature.personalData.presentation.navigation

import androidx.fragment.app.Fragment

import app.core.navigation.ParentFeatConfigHeader
import app.feat.profile.subFeature.privacity.presentation.ui.SubPrivacityFragment

class MenuConfigHeader: ParentFeatConfigHeader() {
    override fun getSubtitle(fragment: Fragment): String {
        return if (fragment is SubPrivacityFragment)
            "Universidades"
        else
            "sin definir"
    }
}
