/*
 * Static entry points that switch the profile feature's content to the terms screen, with or
 * without an origin argument, or to the menu.
 */
package app.feat.profile.subFeature.terms.presentation.navigation

import android.os.Bundle

import app.feat.profile.presentation.navigation.FeatNavigation
import app.feat.profile.subFeature.menu.presentation.navigation.MenuNavigation
import app.feat.profile.subFeature.terms.presentation.ui.SubTermsFragment

class TermsNavigation {

    companion object {

        fun launch() {
            FeatNavigation.changeContent(SubTermsFragment())
        }

        fun launchWithOrigin(origin: String) {
            val fragment = SubTermsFragment()

            val args = Bundle().apply {
                // launch() passes no Bundle, so this key is absent when the screen opens without
                // an origin.
                putString("PROFILE_ORIGIN", origin)
            }

            FeatNavigation.changeContent(fragment,args)
        }

        /**
         * Leaves terms by opening the menu through MenuNavigation.
         */
        fun launchExMenu() {
            MenuNavigation.launch()
        }
    }
}
