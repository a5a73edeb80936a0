/*
 * The companion extends FragmentParentNavigation, exposing its members through the FeatNavigation
 * class name.
 */
package app.feat.loadinitial.presentation.navigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {
    companion object : FragmentParentNavigation()
}
