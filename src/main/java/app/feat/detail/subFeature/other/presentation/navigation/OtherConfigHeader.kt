/*
 * Gives the header subtitle for this feature's screens by fragment type: the splash fragment gets
 * a fixed label and every other fragment gets a fallback label.
 */
package app.feat.detail.subFeature.other.presentation.navigation

import androidx.fragment.app.Fragment

import app.core.navigation.ParentFeatConfigHeader
import app.feat.detail.subFeature.splash.presentation.ui.SplashFragment

class OtherConfigHeader: ParentFeatConfigHeader()
{
    override fun getSubtitle(fragment: Fragment): String
    {
        return when(fragment)
        {
            is SplashFragment -> "Universidades"
            else -> "sin definir"
        }
    }
}
