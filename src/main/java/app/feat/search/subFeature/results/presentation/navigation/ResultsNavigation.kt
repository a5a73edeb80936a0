/*
 * Shows the results screen by handing a new ResultsFragment to FeatNavigation.changeContent, and
 * launch is static through the companion.
 */
package app.feat.search.subFeature.results.presentation.navigation

import app.feat.search.presentation.navigation.FeatNavigation
import app.feat.search.subFeature.results.presentation.ui.ResultsFragment

class ResultsNavigation {
	companion object {
		fun launch() {
			FeatNavigation.changeContent(
				fragment = ResultsFragment()
			)
		}
	}
}
