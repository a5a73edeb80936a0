/*
 * Keeps the current activity, fragment manager, host container id and optional drawer shared by
 * all navigation calls. Those calls resolve their target classes by name through reflection.
 */
package zenmelia.lib.arch.navigation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * App-wide navigator: activities and fragments are named by their class name.
 */
class AppParentNavigation {

    /**
     * Must be set before finish or startAct, or the lateinit access throws.
     */
    lateinit var currentActivity: AppCompatActivity

    /**
     * setupToFragment must run before changeContent or currentFragmentInstance reads this.
     */
    private lateinit var fragmentManager: FragmentManager
    private var navHostId: Int = 0
    /**
     * Null until setDrawerMain, so openMenu and closeMenu do nothing before then.
     */
    private var drawerMain: DrawerLayout? = null

    val currentFragmentInstance: Fragment?
        get() = fragmentManager.findFragmentById(navHostId)

    fun setupToFragment(fragmentManager: FragmentManager, navHostId: Int) {
        this.fragmentManager = fragmentManager
        this.navHostId = navHostId
    }

    fun setDrawerMain(drawerLayout: DrawerLayout) {
        drawerMain = drawerLayout
    }

    fun openMenu() {
        drawerMain?.openDrawer(GravityCompat.START)
    }

    fun closeMenu() {
        drawerMain?.closeDrawer(GravityCompat.START)
    }

    fun finish() {
        currentActivity.finish()
    }

    fun startAct(className: String, extras: Bundle?) {
        val intent = Intent(currentActivity, Class.forName(className))
        extras?.let { intent.putExtras(it) }
        currentActivity.startActivity(intent)
    }

    fun changeContent(className: String) {
        changeContent(navHostId, className, null)
    }

    fun changeContent(className: String, extras: Bundle) {
        changeContent(navHostId, className, extras)
    }

    fun changeContent(idContent: Int, className: String) {
        changeContent(idContent, className, null)
    }

    private fun changeContent(idContent: Int, className: String, extras: Bundle?) {
        // The class must be a Fragment with a no-argument constructor. commit() is asynchronous,
        // so currentFragmentInstance may still return the old fragment right after this call.
        val fragment = Class.forName(className).getDeclaredConstructor().newInstance() as Fragment
        extras?.let { fragment.arguments = it }
        fragmentManager.beginTransaction()
            .replace(idContent, fragment)
            .commit()
    }
}
