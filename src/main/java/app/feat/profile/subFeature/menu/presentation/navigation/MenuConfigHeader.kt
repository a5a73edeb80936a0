/*
 * Supplies the header subtitle for profile menu screens: "Universidades" for SubPrivacityFragment
 * and "sin definir" for any other fragment.
 */
package app.feat.profile.subFeature.menu.presentation.navigation

import androidx.fragment.app.Fragment

import app.core.navigation.ParentFeatConfigHeader
import app.feat.profile.subFeature.privacity.presentation.ui.SubPrivacityFragment

class MenuConfigHeader : ParentFeatConfigHeader() {

    override fun getSubtitle(fragment: Fragment): String {
        return if (fragment is SubPrivacityFragment)
            "Universidades"
        else
            "sin definir"
    }

}
