/*
 * Listens for fragment navigation and derives a header subtitle from each new fragment. A pallet
 * name can be stored from outside through setCurrentPallet.
 */
package app.feat.home.presentation.navigation

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigationConfigHeader(private val context: Context) :
    FragmentParentNavigation.ListenerNav {

    private var currentPallet = "."

    private fun getStr(@StringRes res: Int): String = context.getString(res)

    override fun onNavTo(newFragment: Fragment) {
        // The key is the fragment's fully qualified class name, taken from its runtime class
        // rather than a declared type.
        changeAttr(getSubtitle(newFragment::class.java.name))
    }

    fun setCurrentPallet(currentPalletName: String) {
        currentPallet = currentPalletName
    }

    private fun getSubtitle(className: String): String {
        return "."
    }

    private fun changeAttr(subtitle: String) {
    }
}
