/*
 * Round-trips values through UtilPreference, which reads and writes whatever SharedPreferences it
 * is given through setSharedPreference first. Before any write, a missing string reads as null or
 * as "", a missing int returns the supplied default, and a missing object list is null. After
 * writing, strings, ints and a list of nested data classes read back equal.
 */
package zenmelia.lib.preference

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UtilPreferenceTest {

    /**
     * These are data classes, so the list read back compares by value, down to the empty nested
     * list.
     */
    data class Item(val id: String, val name: String)
    data class Category(val id: String, val items: List<Item>)

    @Test
    fun valuesAndObjectsRoundTrip() {
        UtilPreference.setSharedPreference(
            RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
        )
        assertNull(UtilPreference.getString("SESSION"))
        assertEquals("", UtilPreference.getStrOrEmpty("SESSION"))
        assertEquals(16, UtilPreference.getInt("FONT_SIZE", 16))
        assertNull(UtilPreference.getListObjects("MENU_DATA", Category::class.java))

        UtilPreference.putString("SESSION", "token-1")
        UtilPreference.putInt("FONT_SIZE", 20)
        val menu = listOf(Category("1", listOf(Item("a", "Nación"))), Category("2", emptyList()))
        UtilPreference.putObject("MENU_DATA", menu)

        assertEquals("token-1", UtilPreference.getString("SESSION"))
        assertEquals(20, UtilPreference.getInt("FONT_SIZE"))
        assertEquals(menu, UtilPreference.getListObjects("MENU_DATA", Category::class.java))
    }
}
