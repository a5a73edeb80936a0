package app.feat.search.subFeature.results.presentation.navigation

import app.feat.search.presentation.navigation.FeatNavigation
import app.feat.search.subFeature.results.presentation.ui.ResultsFragment

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class ResultsNavigation {
	companion object {
		/**
		 * The cast fails at runtime unless FeatNavigation is a FragmentParentNavigation.
		 */
		fun launch() {
			(FeatNavigation as FragmentParentNavigation).changeContent(
				fragment = ResultsFragment()
			)
		}
	}
}
