/*
 * Opens the privacy screen through FeatNavigation and can tag it with an origin, which the
 * fragment reads under the PROFILE_ORIGIN key. launchExMenu leaves the screen for the menu.
 */
package app.feat.profile.subFeature.privacity.presentation.navigation

import android.os.Bundle
import app.feat.profile.presentation.navigation.FeatNavigation
import app.feat.profile.subFeature.menu.presentation.navigation.MenuNavigation
import app.feat.profile.subFeature.privacity.presentation.ui.SubPrivacityFragment

class PrivacityNavigation {
    companion object {

        fun launch() {
            val target = SubPrivacityFragment()
            FeatNavigation.changeContent(target)
        }

        /**
         * Passing PROFILE_ORIGIN_SIDE_MENU makes back lead home. launch() sends no arguments, so
         * back from there leads to the menu.
         */
        fun launchWithOrigin(origin: String) {
            val target = SubPrivacityFragment()
            val bundle = Bundle()
            bundle.putString("PROFILE_ORIGIN", origin)
            FeatNavigation.changeContent(target, bundle)
        }

        fun launchExMenu() {
            MenuNavigation.launch()
        }
    }
}
