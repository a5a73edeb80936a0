/*
 * Search feature navigation whose companion inherits FragmentParentNavigation and forwards
 * launchResults straight to ResultsNavigation.launch().
 */
package app.feat.search.presentation.navigation

import app.feat.search.subFeature.results.presentation.navigation.ResultsNavigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {
    companion object : FragmentParentNavigation() {

        fun launchResults() = ResultsNavigation.launch()

    }
}
