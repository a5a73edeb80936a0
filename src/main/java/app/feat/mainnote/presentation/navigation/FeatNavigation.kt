/*
 * Companion extends FragmentParentNavigation, so its members are reachable through FeatNavigation.
 */
package app.feat.mainnote.presentation.navigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {
    companion object : FragmentParentNavigation(){
    }
}
