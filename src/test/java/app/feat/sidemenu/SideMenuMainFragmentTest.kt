/*
 * Checks the container's side menu against menu categories that are stored in MenuPreference
 * before the activity starts. The categories list shows five labels, and only Noticias and
 * Multimedia come from the stored menu. Selecting a category fills the sections list with that
 * category's items. Selecting a section changes the nav host: the "multimedia" item opens Home
 * with its type and path as arguments, and the "page" item opens the under-construction screen.
 */
package app.feat.sidemenu

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.data.preference.MenuPreference
import app.core.data.preference.model.MenuCategoryModelPreference
import app.core.data.preference.model.MenuItemModelPreference
import app.feat.FlowTest
import app.feat.sidemenu.presentation.ui.SideMenuMainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * labels() reads only laid-out children, so the screen size decides how many rows each list shows
 * to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SideMenuMainFragmentTest : FlowTest() {

    /**
     * For each attached row, takes the section label if the row has one and otherwise the category
     * label. A row with neither view throws.
     */
    private fun RecyclerView.labels() = (0 until childCount).map {
        getChildAt(it).findViewById<TextView>(R.id.side_menu_section_label)?.text?.toString()
            ?: getChildAt(it).findViewById<TextView>(R.id.side_menu_category_item_label).text.toString()
    }

    @Test
    fun categoriesShowTheirSectionsAndSectionsOpenTheirScreens() {
        // Stored before containerMain so the menu reads these categories when it first renders.
        MenuPreference().update(listOf(
            MenuCategoryModelPreference("nav-mobile-app", "Noticias", listOf(MenuItemModelPreference("Nación", "/nacion", "section"))),
            MenuCategoryModelPreference("nav-mobile-app-multimedia", "Multimedia", listOf(
                MenuItemModelPreference("Especiales", "/especiales", "page"), MenuItemModelPreference("Videonotas", "/video", "multimedia")
            ))
        ))
        val activity = containerMain("UnderConstruction")
        val menu = activity.supportFragmentManager.findFragmentById(R.id.side_menu) as SideMenuMainFragment
        val categories = menu.requireView().findViewById<RecyclerView>(R.id.side_menu_rv_categories)
        val sections = menu.requireView().findViewById<RecyclerView>(R.id.side_menu_rv_sub_categories)
        // The first category's single section appears once its row is attached.
        idleUntil { sections.childCount == 1 }
        assertEquals(listOf("Noticias", "Suplementos", "Verticales", "Locales", "Multimedia"), categories.labels())
        assertEquals(listOf("Nación"), sections.labels())

        (categories.getChildAt(4) as ViewGroup).getChildAt(0).performClick()
        idleUntil { sections.childCount == 2 }
        assertEquals(listOf("Especiales", "Videonotas"), sections.labels())

        sections.getChildAt(1).findViewById<TextView>(R.id.side_menu_section_label).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.javaClass?.simpleName == "HomeMainFragment" }
        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.requireArguments()
        // The Videonotas item gives mode SECTION, its type "multimedia" and its path "/video".
        assertEquals(listOf("SECTION", "multimedia", "/video"),
            listOf(home.getString("HOME_MODE"), home.getString("HOME_SECTION_FILTER_TYPE"), home.getString("HOME_SECTION_FILTER_VALUE")))

        // Especiales, whose type is "page", leads to the under-construction screen rather than
        // Home.
        sections.getChildAt(0).findViewById<TextView>(R.id.side_menu_section_label).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.javaClass?.simpleName == "UnderConstructionMainFragment" }
        assertEquals("UnderConstructionMainFragment", activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.javaClass.simpleName)
    }
}
