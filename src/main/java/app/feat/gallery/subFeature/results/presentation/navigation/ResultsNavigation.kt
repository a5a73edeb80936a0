/*
 * Gives static entry points: one swaps the feature's content for a new results screen, and the
 * other hands off to the app-wide detail screen.
 */
package app.feat.gallery.subFeature.results.presentation.navigation

import app.core.navigation.AppNavigation
import app.feat.gallery.presentation.navigation.FeatNavigation
import app.feat.gallery.subFeature.results.presentation.ui.ResultsFragment

class ResultsNavigation {
    companion object {
        /**
         * Every launch builds a new ResultsFragment.
         */
        fun launch() {
            FeatNavigation.changeContent(ResultsFragment())
        }

        fun launchExNote() {
            AppNavigation.launchDetail()
        }
    }
}
