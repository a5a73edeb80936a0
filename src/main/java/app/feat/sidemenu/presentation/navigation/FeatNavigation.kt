/*
 * Navigation entry points; the default launch delegates to launchStep2, which returns an action
 * that does nothing.
 */
package app.feat.sidemenu.presentation.navigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {
    companion object: FragmentParentNavigation() {

        fun launchDefault(): () -> Unit = launchStep2()

        fun launchStep2(): () -> Unit {
            return {}
        }
    }
}
