/*
 * Holds this sub-feature's entry points: one swaps the shared content area to a new splash screen,
 * the other passes a prepared note bundle to the other sub-feature's navigation.
 */
package app.feat.detail.subFeature.splash.presentation.navigation

import app.feat.detail.model.type.NoteBundleDataOtherModel
import app.feat.detail.presentation.navigation.FeatNavigation
import app.feat.detail.subFeature.other.presentation.navigation.OtherNavigation
import app.feat.detail.subFeature.splash.presentation.ui.SplashFragment

internal class SplashNavigation {
    companion object {

        fun launch() =
            FeatNavigation.changeContent(SplashFragment())

        /**
         * Passes the bundle on unchanged; the splash screen calls this once its note data has
         * loaded.
         */
        fun launchExOther(
            noteBundleDataOtherModel: NoteBundleDataOtherModel
        ) = OtherNavigation.launch(
            noteBundleDataOtherModel = noteBundleDataOtherModel
        )

    }
}
