/*
 * Gives IConfigHead defaults for subclasses to override: an empty subtitle and a blue-grey colour.
 */
package app.core.navigation

import androidx.fragment.app.Fragment
import zenmelia.lib.arch.navigation.IConfigHead

open class ParentFeatConfigHeader : IConfigHead {

    // region  #################### BODY ####################

    override fun getSubtitle(fragment: Fragment): String {
        return ""
    }

    override fun getColor(fragment: Fragment): Int {
        return androidx.appcompat.R.color.material_blue_grey_800
    }

    /**
     * The max and current step are both 0 unless a subclass overrides them.
     */
    override fun getMaxStep(fragment: Fragment): Int {
        return 0
    }

    override fun getCurrentStep(fragment: Fragment): Int {
        return 0
    }
    // endregion

}
