/*
 * Static entry points for the font size screen: launch swaps the profile feature content to a new
 * SubFontSizeFragment on each call, while the other two delegate to the menu and configuration
 * screens' own launch.
 */
package app.feat.profile.subFeature.fontSize.presentation.navigation

import app.feat.profile.presentation.navigation.FeatNavigation
import app.feat.profile.subFeature.configuration.presentation.navigation.ConfigurationNavigation
import app.feat.profile.subFeature.fontSize.presentation.ui.SubFontSizeFragment
import app.feat.profile.subFeature.menu.presentation.navigation.MenuNavigation

class FontSizeNavigation {
    companion object {
        fun launch() {
            FeatNavigation.changeContent(SubFontSizeFragment())
        }

        fun launchExMenu() {
            MenuNavigation.launch()
        }

        fun launchExConfiguration() {
            ConfigurationNavigation.launch()
        }
    }
}
