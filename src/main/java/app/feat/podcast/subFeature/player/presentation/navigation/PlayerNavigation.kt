/*
 * Gathers the navigation entry points for the player screen. launch puts a new PlayerFragment into
 * the feature's content. The launchExt methods pass control to the results, category and saved
 * screens through their own navigation classes.
 */
package app.feat.podcast.subFeature.player.presentation.navigation

import app.core.navigation.AppNavigation
import app.feat.podcast.presentation.navigation.FeatNavigation
import app.feat.podcast.subFeature.category.presentation.navigation.CategoryNavigation
import app.feat.podcast.subFeature.player.presentation.ui.PlayerFragment
import app.feat.podcast.subFeature.results.presentation.navigation.ResultsNavigation

class PlayerNavigation {
    companion object {
        fun launch() {
            FeatNavigation.changeContent(PlayerFragment())
        }

        fun launchExtPodcasts() {
            ResultsNavigation.launch()
        }

        fun launchExtCategory(showId: String) {
            CategoryNavigation.launch(showId)
        }

        fun launchExtSaved() {
            AppNavigation.launchSaved()
        }
    }
}
