/*
 * Opens the main container with a redirect and checks which feature it shows first and how the
 * bottom bar's selection follows the feature shown.
 */
package app.feat.containermain

import android.Manifest
import android.view.View
import app.feat.FlowTest
import com.ismaeldivita.chipnavigation.ChipNavigationBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerMainMainActivityTest : FlowTest() {

    private fun content() = main()!!

    @Test
    fun redirectOpensItsFeatureAndTheBottomBarSwitchesFeatures() {
        val activity = containerMain("UnderConstruction")
        val bar = activity.findViewById<ChipNavigationBar>(R.id.content_main_feat_menu_bottom)
        assertEquals("app.feat.underconstruction.presentation.ui.UnderConstructionMainFragment", content().javaClass.name)
        // With the under-construction feature first, the bar has no item selected. Opening the
        // container has asked for the notification permission and nothing else.
        assertEquals(View.NO_ID, bar.selectedItemId)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        bar.findViewById<View>(R.id.container_main_feat_menu_item_home).performClick()
        // The click does not switch features at once, so the test idles until Home replaces the
        // first one.
        idleUntil { content().javaClass.simpleName == "HomeMainFragment" }
        assertEquals("app.feat.home.presentation.ui.HomeMainFragment", content().javaClass.name)
        assertEquals(R.id.container_main_feat_menu_item_home, bar.selectedItemId)
    }

    @Test
    fun homeRedirectOpensHomePlus() {
        val activity = containerMain("Home")
        // A Home redirect opens Home in its PLUS mode with the home item selected.
        assertEquals("PLUS", content().requireArguments().getString("HOME_MODE"))
        assertTrue(activity.findViewById<ChipNavigationBar>(R.id.content_main_feat_menu_bottom).selectedItemId == R.id.container_main_feat_menu_item_home)
    }
}
