/*
 * Supplies this sub-feature's header subtitle by checking the shown fragment's runtime type, with
 * a fixed placeholder text for any other fragment.
 */
package app.feat.detail.subFeature.splash.presentation.navigation

import androidx.fragment.app.Fragment
import app.core.navigation.ParentFeatConfigHeader
import app.feat.detail.subFeature.splash.presentation.ui.SplashFragment

internal class SplashConfigHeader : ParentFeatConfigHeader() {
    override fun getSubtitle(fragment: Fragment): String {
        return when (fragment) {
            is SplashFragment -> "Universidades"
            else -> "sin definir"
        }
    }
}
