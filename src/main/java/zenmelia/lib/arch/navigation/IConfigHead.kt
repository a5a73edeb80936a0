package zenmelia.lib.arch.navigation

import androidx.fragment.app.Fragment

/**
 * What a feature's header shows for the fragment on screen.
 */
interface IConfigHead {
    fun getSubtitle(fragment: Fragment): String
    fun getColor(fragment: Fragment): Int
    fun getMaxStep(fragment: Fragment): Int
    fun getCurrentStep(fragment: Fragment): Int
}
