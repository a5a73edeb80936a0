/*
 * Static entry points for moving between the profile menu and its sub-screens. The menu and
 * personal-data screens are shown by swapping the feature's content fragment through
 * FeatNavigation, while FAQ, configuration, privacy and terms are handed to each sub-feature's own
 * launch.
 */
package app.feat.profile.subFeature.menu.presentation.navigation

import app.feat.profile.model.ProfileModel
import app.feat.profile.presentation.navigation.FeatNavigation
import app.feat.profile.subFeature.configuration.presentation.navigation.ConfigurationNavigation
import app.feat.profile.subFeature.faq.presentation.navigation.FaqNavigation
import app.feat.profile.subFeature.menu.presentation.ui.SubMenuFragment
import app.feat.profile.subFeature.personalData.presentation.ui.SubPersonalDataFragment
import app.feat.profile.subFeature.privacity.presentation.navigation.PrivacityNavigation
import app.feat.profile.subFeature.terms.presentation.navigation.TermsNavigation

class MenuNavigation {
    companion object {
        fun launch() {
            FeatNavigation.changeContent(fragment = SubMenuFragment())
        }

        /**
         * The personal-data screen is built with a profile the caller already holds, such as
         * DomainGetProfileData's userProfileModel after run.
         */
        fun launchExPersonalData(profileModel: ProfileModel) {
            FeatNavigation.changeContent(fragment = SubPersonalDataFragment(profileModel))
        }

        fun launchExFaq() {
            FaqNavigation.launch()
        }

        fun launchExConfiguration() {
            ConfigurationNavigation.launch()
        }

        fun launchExPrivacity() {
            PrivacityNavigation.launch()
        }

        fun launchExTerms() {
            TermsNavigation.launch()
        }
    }
}
