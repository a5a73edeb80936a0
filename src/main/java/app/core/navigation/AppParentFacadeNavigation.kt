package app.core.navigation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.navigation.listener.INavigationListenerChangedContent
import com.ismaeldivita.chipnavigation.ChipNavigationBar
import zenmelia.lib.arch.navigation.AppParentNavigation

/**
 * Facade de navegation globale de l'application.
 * Expose les APIs de navigation (activités, fragments, drawer, bottom bar).
 */
open class AppParentFacadeNavigation {

    // region  #################### VARIABLES ####################

    protected val parentNavigation = AppParentNavigation()

    private var contentBottomBar: View? = null
    private var bottomBar: ChipNavigationBar? = null
    /**
     * Observers are notified in the order they were added. A listener added twice is notified
     * twice, and each removal drops only one copy.
     */
    private var observablesChangedContent = arrayListOf<INavigationListenerChangedContent>()

    // endregion

    var currentActivity: AppCompatActivity
        set(value) {
            // The value is stored in parentNavigation, not here, so this property and
            // parentNavigation always return the same activity.
            parentNavigation.currentActivity = value
        }
        get() = parentNavigation.currentActivity

    // region  #################### BODY ####################

    /** Termine l'activité courante. */
    fun finishCurrentActivity() {
        parentNavigation.finish()
    }

    fun setupToFragment(supportFragmentManager: FragmentManager, navHostFragment: Int) {
        parentNavigation.setupToFragment(supportFragmentManager, navHostFragment)
    }

    /** Enregistre le drawer principal. */
    fun setDrawerMain(drawerLayout: DrawerLayout) {
        parentNavigation.setDrawerMain(drawerLayout)
    }

    /** Enregistre la vue conteneur de la bottom navigation (pour la masquer/afficher). */
    fun setContentBottomBar(contentChipNavigationBar: View) {
        contentBottomBar = contentChipNavigationBar
    }

    /** Enregistre la bottom navigation bar. */
    fun setBottomBar(bottomBar: ChipNavigationBar) {
        this.bottomBar = bottomBar
    }

    /** Réinitialise l'état sélectionné de l'item de la bottom bar. */
    fun removeStateSelectItem() {
        // Copied to a local so the null check and the calls below use the same reference. If no
        // bar has been set, this does nothing.
        val bottom = bottomBar
        when (bottom) {
            null ->
                return
            else -> {
                bottom.also {
                    val menuItemId = it.getSelectedItemId()
                    it.setItemSelected(menuItemId, false)
                }
            }
        }
    }

    fun closeMenu() {
        parentNavigation.closeMenu()
    }

    /** Ouvre le drawer principal. */
    fun openMenu() {
        parentNavigation.openMenu()
    }

    /** Masque la bottom navigation bar. */
    fun hideBottomBar() {
        // Hides the container view, not the bar itself. This does nothing until
        // setContentBottomBar has been called.
        contentBottomBar?.visibility = View.GONE
    }

    /** Affiche la bottom navigation bar. */
    fun showBottomBar() {
        contentBottomBar?.visibility = View.VISIBLE
    }

    // region  #################### FEATURE ####################

    fun show(featureName: String) {
        isTypeOf(featureName, AppCompatActivity::class.java)
    }

    /**
     * Walks up the superclass chain by name until it reaches superClass. Returns false if a name
     * cannot be loaded or the chain ends without a match. Interfaces are not checked.
     */
    protected open fun isTypeOf(myClass: String, superClass: Class<*>): Boolean {
        return try {
            val clazz = Class.forName(myClass)
            when (clazz != superClass) {
                true -> clazz.superclass?.let { isTypeOf(it.name, superClass) } ?: false
                false -> true
            }
        } catch (classNotFoundException: ClassNotFoundException) {
            false
        }
    }
    // endregion

    // region  #################### ACT ####################

    open fun launchAct(featureName: String, extras: Bundle? = null) {
        // Example: "Home" becomes "app.feat.home.presentation.ui.HomeMainActivity".
        val nameClassActivity = AppReflection.getClassMainActivity(featureName)
        parentNavigation.startAct(nameClassActivity, extras)
    }

    open fun launchActNoAnimation(featureName: String, extras: Bundle? = null) {
        val nameClassActivity = AppReflection.getClassMainActivity(featureName)
        parentNavigation.startAct(nameClassActivity, extras)
        currentActivity.overridePendingTransition(0, 0)
    }
    // endregion

    // region  #################### FRAG ####################

    /** Charge un fragment dans le container principal et notifie les observers. */
    open fun launchFrag(featureName: String) {
        // A call with only featureName uses this overload, not the one below. Kotlin prefers the
        // candidate that needs no default argument.
        val nameClassFragment = AppReflection.getClassMainFragment(featureName)
        parentNavigation.changeContent(nameClassFragment)

        // Observers are notified after the content change has been requested.
        notifyChangedContent(featureName)
    }

    /** Charge un fragment avec des extras dans le container principal et notifie les observers. */
    open fun launchFrag(featureName: String, extras: Bundle = Bundle()) {
        val nameClassFragment = AppReflection.getClassMainFragment(featureName)
        parentNavigation.changeContent(nameClassFragment, extras)

        notifyChangedContent(featureName)
    }

    /** Charge un fragment dans un container spécifique. */
    open fun launchFrag(idContent: Int, featureName: String) {
        // Unlike the other overloads, this one does not notify observers.
        val nameClassFragment = AppReflection.getClassMainFragment(featureName)
        parentNavigation.changeContent(idContent, nameClassFragment)
    }

    val currentFragment: Fragment?
        get() {
            return parentNavigation.currentFragmentInstance
        }
    // endregion

    // region  #################### OBSERVER ####################

    /** Ajoute un observer pour être notifié des changements de feature de fragment. */
    fun addObserverChangeContent(listenerChangedContent: INavigationListenerChangedContent) {
        observablesChangedContent.add(listenerChangedContent)
    }

    fun removeObserverChangeContent(listenerChangedContent: INavigationListenerChangedContent) {
        observablesChangedContent.remove(listenerChangedContent)
    }

    private fun notifyChangedContent(featureName: String) {
        // This iterates the live list. A callback that adds or removes an observer makes the
        // ArrayList iterator throw ConcurrentModificationException.
        observablesChangedContent.forEach {
            it.onNavigationChangedFragmentContent(featureName)
        }
    }
    // endregion
    // endregion
}
