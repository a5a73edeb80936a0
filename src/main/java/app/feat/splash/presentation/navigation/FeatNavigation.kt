/*
 * Exposes FragmentParentNavigation behavior through a companion object, adding nothing.
 */
package app.feat.splash.presentation.navigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {
    companion object: FragmentParentNavigation(){
    }
}
