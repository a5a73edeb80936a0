/*
 * Sends the gallery feature into its results sub-feature through a companion that extends
 * FragmentParentNavigation.
 */
package app.feat.gallery.presentation.navigation

import app.feat.gallery.subFeature.results.presentation.navigation.ResultsNavigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {

	companion object : FragmentParentNavigation() {

        fun launchResults() {
            ResultsNavigation.launch()
        }

	}

}
