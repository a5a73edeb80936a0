/*
 * Navigation for the video feature: the companion inherits FragmentParentNavigation, and
 * launchResults hands off to ResultsNavigation.launch.
 */
package app.feat.video.presentation.navigation

import app.feat.video.subFeature.results.presentation.navigation.ResultsNavigation
import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {
    companion object : FragmentParentNavigation() {

        fun launchResults() {
            ResultsNavigation.launch()
        }
    }
}
