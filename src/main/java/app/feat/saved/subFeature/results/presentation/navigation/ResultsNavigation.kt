/*
 * Opens the results screen by passing a newly built ResultsFragment to
 * FeatNavigation.changeContent, so each launch creates a fresh fragment.
 */
package app.feat.saved.subFeature.results.presentation.navigation

import app.feat.saved.presentation.navigation.FeatNavigation
import app.feat.saved.subFeature.results.presentation.ui.ResultsFragment

class ResultsNavigation {

    companion object {
        fun launch() {
            FeatNavigation.changeContent(ResultsFragment())
        }
    }
}
