/*
 * Groups the newsletter screen's navigation calls. launch swaps the profile content for a
 * SubNewsletterFragment that carries the origin string, and the other two leave toward
 * configuration or home.
 */
package app.feat.profile.subFeature.newsletter.presentation.navigation

import app.core.navigation.AppNavigation
import app.feat.profile.presentation.navigation.FeatNavigation
import app.feat.profile.subFeature.configuration.presentation.navigation.ConfigurationNavigation
import app.feat.profile.subFeature.newsletter.presentation.ui.SubNewsletterFragment

class NewsletterNavigation {

    companion object {
        fun launch (origin: String) = FeatNavigation.changeContent(SubNewsletterFragment(origin))
        fun launchExConfiguration () = ConfigurationNavigation.launch()
        fun launchExHome () = AppNavigation.launchHomeByMode()
    }
}
