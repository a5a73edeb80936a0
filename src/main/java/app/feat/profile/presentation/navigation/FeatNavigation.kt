/*
 * Gives the profile feature one place to open each of its sub-screens. Every function forwards to
 * that sub-feature's own navigation object and returns whatever its launch call returns. The
 * WithOrigin variants pass a caller-supplied origin string through unchanged.
 */
package app.feat.profile.presentation.navigation

import app.feat.profile.model.ProfileModel
import app.feat.profile.subFeature.configuration.presentation.navigation.ConfigurationNavigation
import app.feat.profile.subFeature.faq.presentation.navigation.FaqNavigation
import app.feat.profile.subFeature.fontSize.presentation.navigation.FontSizeNavigation
import app.feat.profile.subFeature.menu.presentation.navigation.MenuNavigation
import app.feat.profile.subFeature.newsletter.presentation.navigation.NewsletterNavigation
import app.feat.profile.subFeature.personalData.presentation.navigation.PersonalDataNavigation
import app.feat.profile.subFeature.privacity.presentation.navigation.PrivacityNavigation
import app.feat.profile.subFeature.terms.presentation.navigation.TermsNavigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {

    /**
     * The functions live on the companion, so callers use FeatNavigation.launchMenu() without an
     * instance. The companion itself is a FragmentParentNavigation.
     */
    companion object: FragmentParentNavigation() {

        fun launchConfiguration() = ConfigurationNavigation.launch()

        fun launchFontSize() = FontSizeNavigation.launch()

        fun launchFaq() = FaqNavigation.launch()

        fun launchMenu() = MenuNavigation.launch()

        /**
         * Personal data is the only screen opened with a ProfileModel.
         */
        fun launchPersonalData(profileModel: ProfileModel) = PersonalDataNavigation.launch(profileModel)

        fun launchTerms() = TermsNavigation.launch()

        fun launchTermsWithOrigin(origin: String) = TermsNavigation.launchWithOrigin(origin)

        /**
         * Newsletter has only this origin-taking entry, and it calls NewsletterNavigation.launch
         * rather than a WithOrigin method.
         */
        fun launchNewsletterWithOrigin(origin: String) = NewsletterNavigation.launch(origin)

        fun launchPrivacy() = PrivacityNavigation.launch()

        fun launchPrivacyWithOrigin(origin: String) = PrivacityNavigation.launchWithOrigin(origin)
    }
}
