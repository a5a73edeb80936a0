package zenmelia.lib.arch.navigation

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

/**
 * An empty fragment, so only the navigation itself is under test.
 */
class ShownFragment : Fragment()

/**
 * Supplies ParentFragment's two hooks: the test's own view model, whose isWorking the test sets
 * directly, and a binding whose root is a bare FrameLayout.
 */
class WorkingFragment : ParentFragment() {
    val vm = ParentViewModel()
    override val viewModelChild: () -> ParentViewModel = { vm }
    override val viewBindingChild: () -> ViewBinding = {
        val root = FrameLayout(requireContext())
        ViewBinding { root }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationTest {

    /**
     * Generated once per test instance and given to each activity's content, so the navigation
     * helpers and findFragmentById use the same container.
     */
    private val containerId = View.generateViewId()

    /**
     * setContentView runs after setup(), so the container replaces whatever the activity showed
     * before.
     */
    private fun activity(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
            setContentView(FrameLayout(this).apply { id = containerId })
        }

    @Test
    fun appNavigationStartsActivitiesAndShowsFragmentsByClassName() {
        val nav = AppParentNavigation()
        nav.currentActivity = activity()
        // Hands the helper the manager and the container id that changeContent uses below.
        nav.setupToFragment(nav.currentActivity.supportFragmentManager, containerId)

        // The bundle arrives as the started intent's extras, as the NOTE_ID check shows.
        nav.startAct(AppCompatActivity::class.java.name, Bundle().apply { putString("NOTE_ID", "42") })
        val started = shadowOf(nav.currentActivity).nextStartedActivity
        assertEquals(AppCompatActivity::class.java.name, started.component?.className)
        assertEquals("42", started.getStringExtra("NOTE_ID"))

        // The fragment is named only by class, so the helper builds it and attaches the bundle as
        // its arguments.
        nav.changeContent(ShownFragment::class.java.name, Bundle().apply { putString("redirect_to", "player") })
        // Lets pending fragment transactions run before currentFragmentInstance is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = nav.currentFragmentInstance
        assertTrue(shown is ShownFragment)
        assertEquals("player", shown!!.requireArguments().getString("redirect_to"))
    }

    @Test
    fun featureNavigationReplacesTheContainerAndTellsTheListener() {
        val nav = FragmentParentNavigation()
        val fm = activity().supportFragmentManager
        var reached: Fragment? = null
        nav.setup(fm, containerId)
        nav.setListenerNavigation(object : FragmentParentNavigation.ListenerNav {
            override fun onNavTo(newFragment: Fragment) { reached = newFragment }
        })

        val target = ShownFragment()
        nav.changeContent(target, Bundle().apply { putString("origin", "menu") })
        shadowOf(Looper.getMainLooper()).idle()

        // The listener receives the very instance that was passed in, and that same instance ends
        // up in the container.
        assertSame(target, reached)
        assertSame(target, fm.findFragmentById(containerId))
        assertEquals("menu", target.requireArguments().getString("origin"))
    }

    @Test
    fun backPressWaitsWhileTheViewModelWorks() {
        val activity = activity()
        val fragment = WorkingFragment()
        // commitNow attaches the fragment synchronously, so its back handling is in place before
        // the first press.
        activity.supportFragmentManager.beginTransaction().replace(containerId, fragment).commitNow()

        fragment.vm.isWorking.value = true
        activity.onBackPressedDispatcher.onBackPressed()
        // While the view model is working, the press shows this toast and leaves the activity
        // running.
        assertEquals("Espere que termine antes de continuar", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        fragment.vm.isWorking.value = false
        activity.onBackPressedDispatcher.onBackPressed()
        // Once work has ended, the same press goes through and finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
