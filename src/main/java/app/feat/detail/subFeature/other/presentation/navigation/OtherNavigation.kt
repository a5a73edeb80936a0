/*
 * Holds this feature's navigation entry points. launch swaps the feature content to a detail-other
 * fragment built from the note bundle, and the other calls hand off to app-wide navigation.
 */
package app.feat.detail.subFeature.other.presentation.navigation

import app.core.navigation.AppNavigation
import app.feat.detail.model.type.NoteBundleDataOtherModel
import app.feat.detail.presentation.navigation.FeatNavigation
import app.feat.detail.subFeature.other.presentation.ui.DetailOtherFragment

class OtherNavigation
{
    companion object
    {
        fun launch(noteBundleDataOtherModel: NoteBundleDataOtherModel)
        {
            FeatNavigation.changeContent(DetailOtherFragment(noteBundleDataOtherModel))
        }

        fun launchExVideo()
        {
            AppNavigation.launchVideo()
        }

        fun launchExHomeMode()
        {
            AppNavigation.launchHomeByMode()
        }

        fun launchExDetail()
        {
            AppNavigation.launchDetail()
        }

        // Any origin other than the two matched strings, including an empty one, goes back to home
        // by mode.
        fun launchExBackByOrigin(originNote: String)
        {
            when(originNote)
            {
                "FROM_VIDEO" -> AppNavigation.launchVideo()
                "FROM_GALLERY" -> AppNavigation.launchGallery()
                else -> AppNavigation.launchHomeByMode()
            }
        }
    }
}
