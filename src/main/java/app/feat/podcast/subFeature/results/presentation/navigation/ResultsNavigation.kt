/*
 * Static entry points for leaving or showing the results screen. launch swaps the feature content
 * to a new ResultsFragment, and the other two hand off to the player and category navigators.
 */
package app.feat.podcast.subFeature.results.presentation.navigation

import app.feat.podcast.presentation.navigation.FeatNavigation
import app.feat.podcast.subFeature.category.presentation.navigation.CategoryNavigation
import app.feat.podcast.subFeature.player.presentation.navigation.PlayerNavigation
import app.feat.podcast.subFeature.results.presentation.ui.ResultsFragment

class ResultsNavigation {

	companion object{
		fun launch(){
			return FeatNavigation.changeContent(ResultsFragment())
		}
		fun launchExPlayer(){
			return PlayerNavigation.launch()
		}
		/**
		 * showId is passed to CategoryNavigation unchanged.
		 */
		fun launchExCategories(showId:String){
			CategoryNavigation.launch(showId)
		}
	}


}
