/*
 * Drives the galleries list reached from the container. The results step lists two gallery notes,
 * and each row's camera and breaking-news badges and its saved mark reflect the favourites table.
 * Tapping the saved icon adds and then removes the note in that table, and tapping the labels
 * opens the note in Detail with its id stored. Every favourites read and write goes through
 * offMain.
 */
package app.feat.gallery

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.sqlite.dto.FavoriteNoteDto
import app.core.navigation.AppNavigation
import app.feat.FlowTest
import app.feat.gallery.presentation.ui.GalleryMainFragment
import app.feat.gallery.subFeature.results.presentation.ui.ResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenmelia.lib.preference.UtilPreference

@RunWith(RobolectricTestRunner::class)
class GalleryTest : FlowTest() {

    /**
     * Row i of the gallery results list.
     */
    private fun gallery(i: Int) = row(R.id.gallery_sub_results_notes, i)
    /**
     * All stored favourite rows. The test matches them by serverId against the notes it taps.
     */
    private fun saved() = offMain { FavoriteNoteDBA().getFavoriteNotes("") }

    /** As the side menu's Multimedia > Galerías does. */
    private fun openGalleries() {
        containerMain()
        AppNavigation.launchGallery()
        // Waits for both the results step and its two rows, so the test can index rows 0 and 1.
        waitFor("galleries") { step() is ResultsFragment && rows(R.id.gallery_sub_results_notes) == 2 }
    }

    @Test
    fun galleriesAreListedWithBadgesSavedAndOpenedInDetail() {
        // Seeded before the list loads so that row 1, n1011, binds already marked as saved.
        offMain { FavoriteNoteDBA().saveFavoriteNote(FavoriteNoteDto("n1011", "Galería: el desfile de fin de año", "Ciudad", "")) }

        openGalleries()

        assertTrue(main() is GalleryMainFragment)
        val first = gallery(0)
        assertEquals("Galería: la feria del libro en imágenes", first.find<TextView>(app.core.ui.R.id.core_ui_prominent_item_title).text)
        assertEquals(View.VISIBLE, first.find<View>(app.core.ui.R.id.core_ui_prominent_item_camera).visibility)
        assertEquals(View.GONE, first.find<View>(app.core.ui.R.id.core_ui_prominent_item_breakingnews).visibility)
        assertFalse(first.find<View>(app.core.ui.R.id.core_ui_prominent_item_saved).isSelected)
        assertTrue(gallery(1).find<View>(app.core.ui.R.id.core_ui_prominent_item_saved).isSelected)

        first.find<View>(app.core.ui.R.id.core_ui_prominent_item_saved).performClick()
        // The tap saves asynchronously, so the test waits for the row before checking the stored
        // title and an image URI on the test server.
        waitFor("saved") { saved().any { it.serverId == "n1005" } }
        val note = saved().single { it.serverId == "n1005" }
        assertEquals("Galería: la feria del libro en imágenes", note.title)
        assertTrue(note.uriImg.startsWith("http://127.0.0.1"))
        first.find<View>(app.core.ui.R.id.core_ui_prominent_item_saved).performClick()
        // Unsaving must remove only n1005 and leave the seeded n1011 in place.
        waitFor("unsaved") { saved().map { it.serverId } == listOf("n1011") }

        val opened = opened { first.find<View>(app.core.ui.R.id.core_ui_prominent_item_labels_container).performClick() }
        assertEquals("app.feat.detail.presentation.ui.DetailMainFragment", opened)
        // The id is stored under TMP_NOTE_ID, which Detail reads when it opens.
        assertEquals("n1005", UtilPreference.getString("TMP_NOTE_ID"))
        // Detail took the origin (FROM_GALLERY): its back comes here again
        waitFor("the note") { (first<ViewPager2>()?.adapter?.itemCount ?: 0) > 0 }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("back from the note") { main() is GalleryMainFragment }
    }

    @Test
    fun searchFieldOpensSearch() {
        openGalleries()

        assertEquals("app.feat.search.presentation.ui.SearchMainFragment",
            opened { view<View>(R.id.search_sub_results_et_search).performClick() })
    }
}
