/*
 * Gives the podcast feature a single navigation object: the companion extends
 * FragmentParentNavigation, so setup, the listener and the launch methods are all called on
 * FeatNavigation itself.
 */
package app.feat.podcast.presentation.navigation

import app.feat.podcast.subFeature.player.presentation.navigation.PlayerNavigation
import app.feat.podcast.subFeature.results.presentation.navigation.ResultsNavigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {

    companion object : FragmentParentNavigation() {
        /**
         * Delegates to the results sub-feature's own navigation.
         */
        fun launchResults() {
            ResultsNavigation.launch()
        }

        fun launchPlayer() {
            PlayerNavigation.launch()
        }
    }
}
