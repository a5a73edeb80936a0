/*
 * Receives navigation events in onNavTo, which does nothing here; a private helper picks a header
 * config by reflection, keyed by the fragment's package.
 */
package app.core.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import zenmelia.lib.arch.navigation.FragmentParentNavigation
import zenmelia.lib.arch.navigation.IConfigHead

open class ParentFeatNavigationConfigHeader(private val context: Context) : FragmentParentNavigation.ListenerNav {

    // region  #################### BODY ####################

    override fun onNavTo(newFragment: Fragment) {
    }
    // endregion

    // region  #################### PRIVATE ####################

    /** Lit le champ nommé d'après le segment de package qui suit le dernier "subFeature". */
    private fun getIConfigHeader(newFragment: Fragment): IConfigHead {
        val packageFeat = newFragment.javaClass.`package`?.name!!
        val listFeat = packageFeat.split(".")
        // This stays -1 if no segment matches. For example, app.feat.home.subFeature.profile.ui
        // yields index 4, so the field is "profile".
        var indexFeat = -1
        listFeat.forEachIndexed { index, segment ->
            if (segment == "subFeature") {
                indexFeat = index + 1
            }
        }
        val strFeat = listFeat[indexFeat]

        // This looks up fields of the runtime class only, not its superclasses, and the cast
        // throws if the value is not an IConfigHead.
        val field = this::class.java.getDeclaredField(strFeat)
        field.isAccessible = true
        return field.get(this) as IConfigHead
    }
    // endregion

}
