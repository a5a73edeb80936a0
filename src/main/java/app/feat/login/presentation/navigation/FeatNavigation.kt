/*
 * Gives the login feature a companion navigator, based on FragmentParentNavigation, whose
 * launchMainNote hands off to AppNavigation.
 */
package app.feat.login.presentation.navigation

import app.core.navigation.AppNavigation
import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {

    companion object : FragmentParentNavigation() {

        fun launchMainNote() {
            AppNavigation.launchMainNote()
        }
    }
}
