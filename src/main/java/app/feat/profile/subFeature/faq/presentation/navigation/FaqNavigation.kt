package app.feat.profile.subFeature.faq.presentation.navigation

import app.feat.profile.presentation.navigation.FeatNavigation
import app.feat.profile.subFeature.faq.presentation.ui.SubFaqFragment
import app.feat.profile.subFeature.menu.presentation.navigation.MenuNavigation

/**
 * Operaciones de cambio de pantallas relacionadas directamente con el proceso que lleva a cabo esta vista de preguntas frecuentes
 */
class FaqNavigation {
    companion object {
        /**
         * Each call puts a new FAQ fragment into the feature content, so no earlier instance is
         * reused.
         */
        fun launch() {
            FeatNavigation.changeContent(SubFaqFragment())
        }

        fun launchExMenu() {
            MenuNavigation.launch()
        }
    }
}
