/*
 * String keys for the eight profile sub-features, matching the screens FeatNavigation can open.
 */
package app.feat.profile.presentation.navigation

object SubFeatures {
    const val CONFIGURATION = "configuration"
    const val MENU = "menu"
    const val FONT_SIZE = "fontSize"
    const val FAQ = "faq"
    const val PERSONAL_DATA = "personalData"
    const val TERMS = "terms"
    const val PRIVACITY = "privacity"
    const val NEWSLETTER = "newsletter"
}
