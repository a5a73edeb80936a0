/*
 * Listens for fragment navigation and turns the new fragment's class name into a subtitle that is
 * passed to changeAttr; getSubtitle returns "." for every name, and changeAttr has an empty body.
 */
package app.feat.sidemenu.presentation.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigationConfigHeader(private val context: Context): FragmentParentNavigation.ListenerNav {

    private var currentPallet: String = "."

    fun setCurrentPallet(currentPalletName: String) {
        currentPallet = currentPalletName
    }

    private fun getStr(resId: Int): String {
        return context.getString(resId)
    }

    override fun onNavTo(newFragment: Fragment) {
        // This is the package-qualified name, so any subtitle mapping must key on full names.
        val className = newFragment.javaClass.name
        changeAttr(getSubtitle(className))
    }

    private fun getSubtitle(className: String): String {

        return "."
    }

    private fun changeAttr(subtitle: String) {

    }
}
