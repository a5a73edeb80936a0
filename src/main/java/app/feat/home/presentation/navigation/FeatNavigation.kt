/*
 * Exposes the feature's navigation through a companion object extending FragmentParentNavigation.
 */
package app.feat.home.presentation.navigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {
    companion object : FragmentParentNavigation()
}
