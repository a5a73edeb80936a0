/*
 * On each navigation, turns the new fragment's class name into a subtitle and passes it to
 * changeAttr, and also stores a settable pallet name.
 */
package app.feat.containermain.presentation.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigationConfigHeader(private val context: Context):
    FragmentParentNavigation.ListenerNav{

    private var currentPallet = "."


    fun setCurrentPallet(currentPalletName: String) {
        this.currentPallet = currentPalletName
    }

    private fun getStr(resId: Int): String = context.getString(resId)

    private fun changeAttr(subtitle:String){
    }

    override fun onNavTo(newFragment: Fragment) {
        // javaClass.name gives the runtime class's fully qualified name, package included.
        changeAttr(getSubtitle(newFragment.javaClass.name))
    }

    private fun getSubtitle(className:String):String{

        return  "."
    }
}
