package app.feat.detail.presentation.navigation

import app.core.navigation.AppNavigation
import app.feat.detail.subFeature.splash.presentation.navigation.SplashNavigation
import zenmelia.lib.arch.navigation.FragmentParentNavigation

internal class FeatNavigation {
    /**
     * The companion is the navigator itself, so setup and listener calls are made on
     * FeatNavigation directly and shared by every caller.
     */
    companion object: FragmentParentNavigation() {
        fun launchSplash() {
            SplashNavigation.launch()
        }

        /**
         * Action cuando se presiona la flecha Atras
         * @param originNote Origen de la nota, desde donde se abrio.
         */
        fun launchExBackByOrigin(originNote: String) {
            // Only the two exact origin strings are matched; any other value resets to Home.
            when(originNote) {
                "FROM_VIDEO" -> {
                    AppNavigation.launchVideo()
                }
                "FROM_GALLERY" -> {
                    AppNavigation.launchGallery()
                }
                else -> {
                    // Se resetea al Home, y se define en que Tab se mostrara
                    AppNavigation.launchHomeByMode()
                }
            }
        }
    }
}
