/*
 * Entry points for this configuration sub-feature. launch swaps the feature content to a new
 * SubConfigurationFragment, and the other three hand off to the menu, font-size and newsletter
 * navigations.
 */
package app.feat.profile.subFeature.configuration.presentation.navigation

import app.feat.profile.presentation.navigation.FeatNavigation
import app.feat.profile.subFeature.configuration.presentation.ui.SubConfigurationFragment
import app.feat.profile.subFeature.fontSize.presentation.navigation.FontSizeNavigation
import app.feat.profile.subFeature.menu.presentation.navigation.MenuNavigation
import app.feat.profile.subFeature.newsletter.presentation.navigation.NewsletterNavigation

class ConfigurationNavigation {
    companion object {
        fun launch() = FeatNavigation.changeContent(SubConfigurationFragment())

        fun launchExMenu() = MenuNavigation.launch()
        fun launchExFontSize() = FontSizeNavigation.launch()
        /**
         * The newsletter screen receives a fixed string that marks this screen as the origin.
         */
        fun launchExNotification() = NewsletterNavigation.launch("FROM_CONFIGURATION")
    }
}
