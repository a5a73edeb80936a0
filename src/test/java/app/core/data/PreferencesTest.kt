/*
 * Checks the app's preference classes, all backed by UtilPreference. It covers configuration
 * defaults and updates, a temporary note whose origin is consumed on reading, and the menu stored
 * as categories.
 */
package app.core.data

import android.content.Context
import app.core.data.preference.ConfigurationPreference
import app.core.data.preference.MenuPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.preference.model.MenuCategoryModelPreference
import app.core.data.preference.model.MenuItemModelPreference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import zenmelia.lib.preference.UtilPreference

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesTest {

    @Before
    fun useAppPreferences() {
        // UtilPreference needs its SharedPreferences before any of the classes below touches it;
        // here it is the application's "default" file.
        UtilPreference.setSharedPreference(
            RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
        )
    }

    @Test
    fun configurationHasDefaultsUntilUpdated() {
        val configuration = ConfigurationPreference()
        // Before any update, font size reads 16 and theme and saving data both read 1.
        assertEquals(listOf(16, 1, 1), listOf(configuration.getFontSize(), configuration.getUpdateTheme(), configuration.getSavingData()))

        configuration.updateFontSize(20)
        configuration.setUpdateTheme(2)
        configuration.updateSavingData(2)
        assertEquals(listOf(20, 2, 2), listOf(configuration.getFontSize(), configuration.getUpdateTheme(), configuration.getSavingData()))
    }

    @Test
    fun noteOriginIsReadOnce() {
        val tmpNote = TmpNotePreference()
        tmpNote.setNoteId("n1")
        tmpNote.setOrigin("saved")

        assertEquals("n1", tmpNote.getNoteId())
        // The first read returns the stored origin and clears it, so the second read gets an empty
        // string.
        assertEquals("saved", tmpNote.getOriginAndClean())
        assertEquals("", tmpNote.getOriginAndClean())
    }

    @Test
    fun menuSectionsComeFromTheStoredCategory() {
        val menu = MenuPreference()
        menu.update(
            listOf(
                MenuCategoryModelPreference("1", "Secciones", listOf(MenuItemModelPreference("Nación", "/nacion", "section"))),
                MenuCategoryModelPreference("2", "Autores", emptyList())
            )
        )

        // Sections are the items of the category whose id is given. An id that matches no stored
        // category gives an empty list rather than null.
        assertEquals(listOf("/nacion"), menu.getSections("1").map { it.uri })
        assertEquals(emptyList<MenuItemModelPreference>(), menu.getSections("9"))
    }
}
