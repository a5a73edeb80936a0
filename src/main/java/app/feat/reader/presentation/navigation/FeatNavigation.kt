/*
 * Parent navigation that starts the reader feature by delegating to the results sub-feature's
 * launch.
 */
package app.feat.reader.presentation.navigation

import app.feat.reader.subFeature.results.presentation.navigation.ResultsNavigation
import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {
    companion object : FragmentParentNavigation() {
        fun launchResults() {
            ResultsNavigation.apply {
                launch()
            }
        }
    }
}
