/*
 * Replaces the fragment in one container and notifies an optional listener. setup must be called
 * before any changeContent.
 */
package zenmelia.lib.arch.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * In-feature navigator: swaps the feature's screens in one container and tells the listener.
 */
open class FragmentParentNavigation {

    private lateinit var fragmentManager: FragmentManager
    private var containerId: Int = 0
    private var listener: ListenerNav? = null

    interface ListenerNav {
        fun onNavTo(newFragment: Fragment)
    }

    fun setup(fragmentManager: FragmentManager, containerId: Int) {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
    }

    fun setListenerNavigation(listener: ListenerNav) {
        this.listener = listener
    }

    fun changeContent(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
        // Called right after commit(), which runs later, so the listener receives the fragment
        // before it is attached.
        listener?.onNavTo(fragment)
    }

    fun changeContent(fragment: Fragment, args: Bundle) {
        // Overwrites any arguments the fragment already had.
        fragment.arguments = args
        changeContent(fragment)
    }
}
