/*
 * Static entry points for the detail screen: launch swaps the feature content to a
 * DetailV2Fragment built from the date string, and launchExResults hands off to
 * ResultsNavigation.launch.
 */
package app.feat.reader.subFeature.detail.presentation.navigation

import app.feat.reader.presentation.navigation.FeatNavigation
import app.feat.reader.subFeature.detail.presentation.ui.DetailV2Fragment
import app.feat.reader.subFeature.results.presentation.navigation.ResultsNavigation

class DetailNavigation {
    companion object {
        fun launch(dateStr: String) {
            FeatNavigation.changeContent(
                DetailV2Fragment(dateStr)
            )
        }

        fun launchExResults() {
            ResultsNavigation.launch()
        }
    }
}
