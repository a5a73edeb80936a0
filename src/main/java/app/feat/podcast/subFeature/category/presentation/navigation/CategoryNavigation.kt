/*
 * Navigation entry points for the category screen: it shows a CategoryFragment in the feature
 * content area, goes back to the results screen, or opens the player.
 */
package app.feat.podcast.subFeature.category.presentation.navigation

import app.feat.podcast.presentation.navigation.FeatNavigation
import app.feat.podcast.subFeature.category.presentation.ui.CategoryFragment
import app.feat.podcast.subFeature.player.presentation.navigation.PlayerNavigation
import app.feat.podcast.subFeature.results.presentation.navigation.ResultsNavigation

class CategoryNavigation {
    companion object {
        fun launch(showId: String) {
            // The show id rides in the fragment's arguments, so the new screen reads it from
            // there.
            val resultsFragment = CategoryFragment(showId)
            FeatNavigation.changeContent(resultsFragment)
        }

        fun launchBack() {
            ResultsNavigation.launch()
        }

        fun launchExPlayer() {
            PlayerNavigation.launch()
        }
    }
}
