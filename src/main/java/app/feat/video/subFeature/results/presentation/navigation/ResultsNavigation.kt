/*
 * Static entry points for the results screen: launch puts a new ResultsFragment into the video
 * feature's content area, and launchExNote hands off to the app-level detail screen.
 */
package app.feat.video.subFeature.results.presentation.navigation

import app.core.navigation.AppNavigation
import app.feat.video.presentation.navigation.FeatNavigation
import app.feat.video.subFeature.results.presentation.ui.ResultsFragment

class ResultsNavigation {

    companion object {

        fun launch() {
            val fragment = ResultsFragment()
            FeatNavigation.changeContent(fragment)
        }

        fun launchExNote() {
            AppNavigation.launchDetail()
        }
    }
}
