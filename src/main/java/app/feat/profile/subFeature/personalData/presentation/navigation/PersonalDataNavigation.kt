/*
 * Companion functions let callers switch the profile feature's content to a personal-data screen,
 * or hand off to the menu navigation, without holding an instance.
 */
package app.feat.profile.subFeature.personalData.presentation.navigation

import app.feat.profile.model.ProfileModel
import app.feat.profile.presentation.navigation.FeatNavigation
import app.feat.profile.subFeature.menu.presentation.navigation.MenuNavigation
import app.feat.profile.subFeature.personalData.presentation.ui.SubPersonalDataEditFragment
import app.feat.profile.subFeature.personalData.presentation.ui.SubPersonalDataFragment

class PersonalDataNavigation {
    companion object {
        /**
         * Takes no model and only delegates to the menu navigation's own launch.
         */
        fun launchExMenu(){
            MenuNavigation.launch()
        }
        /**
         * Both launchers build a new fragment around the given model and swap it in.
         */
        fun launchEdit(profileModel: ProfileModel){
            FeatNavigation.changeContent(
                SubPersonalDataEditFragment(profileModel)
            )
        }
        /**
         * Follows the same path as launchEdit but with the non-edit fragment, and each call
         * creates a new fragment instance.
         */
        fun launch(profileModel: ProfileModel){
            FeatNavigation.changeContent(
                SubPersonalDataFragment(profileModel)
            )
        }
    }
}
