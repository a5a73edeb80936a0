/*
 * Static entry points for the results screen: launch swaps a fresh ResultsFragment in through
 * FeatNavigation, and launchExReaderPaper forwards a date string to the detail screen's
 * navigation.
 */
package app.feat.reader.subFeature.results.presentation.navigation

import app.feat.reader.presentation.navigation.FeatNavigation
import app.feat.reader.subFeature.detail.presentation.navigation.DetailNavigation
import app.feat.reader.subFeature.results.presentation.ui.ResultsFragment

class ResultsNavigation {

    companion object {
        fun launch() = FeatNavigation.changeContent(ResultsFragment())
        fun launchExReaderPaper(dateStr: String) = DetailNavigation.launch(dateStr)

    }
}
