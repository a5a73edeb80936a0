package app.feat.containermain

import android.Manifest
import android.content.Intent
import android.view.View
import app.feat.FlowTest
import app.feat.containermain.presentation.ui.ContainerMainMainActivity
import com.ismaeldivita.chipnavigation.ChipNavigationBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerMainMainActivityTest : FlowTest() {

    private fun containerMain(redirect: String) = Robolectric.buildActivity(
        ContainerMainMainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ContainerMainMainActivity::class.java).putExtra("redirect", redirect)
    ).setup().get()

    private fun ContainerMainMainActivity.content() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    @Test
    fun redirectOpensItsFeatureAndTheBottomBarSwitchesFeatures() {
        val activity = containerMain("UnderConstruction")
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) != null }
        val bar = activity.findViewById<ChipNavigationBar>(R.id.content_main_feat_menu_bottom)
        assertEquals("app.feat.underconstruction.presentation.ui.UnderConstructionMainFragment", activity.content().javaClass.name)
        assertEquals(View.NO_ID, bar.selectedItemId)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        bar.findViewById<View>(R.id.container_main_feat_menu_item_home).performClick()
        idleUntil { activity.content().javaClass.simpleName == "HomeMainFragment" }
        assertEquals("app.feat.home.presentation.ui.HomeMainFragment", activity.content().javaClass.name)
        assertEquals(R.id.container_main_feat_menu_item_home, bar.selectedItemId)
    }

    @Test
    fun homeRedirectOpensHomePlus() {
        val activity = containerMain("Home")
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) != null }
        assertEquals("PLUS", activity.content().requireArguments().getString("HOME_MODE"))
        assertTrue(activity.findViewById<ChipNavigationBar>(R.id.content_main_feat_menu_bottom).selectedItemId == R.id.container_main_feat_menu_item_home)
    }
}
