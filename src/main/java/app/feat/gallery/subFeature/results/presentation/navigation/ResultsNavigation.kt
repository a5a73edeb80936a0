package app.feat.gallery.subFeature.results.presentation.navigation

import app.core.navigation.AppNavigation
import app.feat.gallery.presentation.navigation.FeatNavigation
import app.feat.gallery.subFeature.results.presentation.ui.ResultsFragment
import zenmelia.lib.arch.navigation.FragmentParentNavigation

class ResultsNavigation {
    companion object {
        /**
         * The cast throws ClassCastException unless FeatNavigation is a FragmentParentNavigation;
         * every launch builds a new ResultsFragment.
         */
        fun launch() {
            (FeatNavigation as FragmentParentNavigation).changeContent(ResultsFragment())
        }

        fun launchExNote() {
            AppNavigation.launchDetail()
        }
    }
}
