/*
 * Makes the members of FragmentParentNavigation callable as FeatNavigation.member through the
 * companion object.
 */
package app.feat.welcome.presentation.navigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {
    companion object : FragmentParentNavigation()
}
