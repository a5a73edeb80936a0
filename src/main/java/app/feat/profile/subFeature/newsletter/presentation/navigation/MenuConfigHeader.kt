/*
 * Supplies the header subtitle: a SubPrivacityFragment gets "Universidades" and every other
 * fragment falls back to "sin definir".
 */
package app.feat.profile.subFeature.newsletter.presentation.navigation

import androidx.fragment.app.Fragment

import app.core.navigation.ParentFeatConfigHeader
import app.feat.profile.subFeature.privacity.presentation.ui.SubPrivacityFragment

class MenuConfigHeader: ParentFeatConfigHeader() {
    override fun getSubtitle(fragment: Fragment): String {
        return when (fragment) {
            is SubPrivacityFragment -> "Universidades"
            else -> "sin definir"
        }
    }
}
