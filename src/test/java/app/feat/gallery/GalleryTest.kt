package app.feat.gallery

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.sqlite.dto.FavoriteNoteDto
import app.core.navigation.AppNavigation
import app.feat.MediaHost
import app.feat.MediaHost.Companion.find
import app.feat.MediaHost.Companion.offMain
import app.feat.gallery.presentation.ui.GalleryMainFragment
import app.feat.gallery.subFeature.results.presentation.ui.ResultsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zenmelia.lib.preference.UtilPreference

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GalleryTest {

    private lateinit var host: MediaHost

    @Before
    fun start() {
        host = MediaHost().start()
    }

    @After
    fun stop() = host.stop()

    private fun gallery(i: Int) = host.row(R.id.gallery_sub_results_notes, i)
    private fun saved() = offMain { FavoriteNoteDBA().getFavoriteNotes("") }

    private fun openGalleries() {
        AppNavigation.launchGallery()
        host.waitFor("galleries") { host.step() is ResultsFragment && host.rows(R.id.gallery_sub_results_notes) == 2 }
    }

    @Test
    fun galleriesAreListedWithBadgesSavedAndOpenedInDetail() {
        offMain { FavoriteNoteDBA().saveFavoriteNote(FavoriteNoteDto("n1011", "Galería: el desfile de fin de año", "Ciudad", "")) }

        openGalleries()

        assertTrue(host.main() is GalleryMainFragment)
        val first = gallery(0)
        assertEquals("Galería: la feria del libro en imágenes", first.find<TextView>(app.core.ui.R.id.core_ui_prominent_item_title).text)
        assertEquals(View.VISIBLE, first.find<View>(app.core.ui.R.id.core_ui_prominent_item_camera).visibility)
        assertEquals(View.GONE, first.find<View>(app.core.ui.R.id.core_ui_prominent_item_breakingnews).visibility)
        assertFalse(first.find<View>(app.core.ui.R.id.core_ui_prominent_item_saved).isSelected)
        assertTrue(gallery(1).find<View>(app.core.ui.R.id.core_ui_prominent_item_saved).isSelected)

        first.find<View>(app.core.ui.R.id.core_ui_prominent_item_saved).performClick()
        host.waitFor("saved") { saved().any { it.serverId == "n1005" } }
        val note = saved().single { it.serverId == "n1005" }
        assertEquals("Galería: la feria del libro en imágenes", note.title)
        assertTrue(note.uriImg.startsWith("http://127.0.0.1"))
        first.find<View>(app.core.ui.R.id.core_ui_prominent_item_saved).performClick()
        host.waitFor("unsaved") { saved().map { it.serverId } == listOf("n1011") }

        val opened = host.requestedMainFragment { first.find<View>(app.core.ui.R.id.core_ui_prominent_item_labels_container).performClick() }
        assertEquals("app.feat.detail.presentation.ui.DetailMainFragment", opened)
        assertEquals("n1005", UtilPreference.getString("TMP_NOTE_ID"))
        // Detail took the origin (FROM_GALLERY): its back comes here again
        host.waitFor("the note") { (host.first<ViewPager2>()?.adapter?.itemCount ?: 0) > 0 }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor("back from the note") { host.main() is GalleryMainFragment }
    }

    @Test
    fun searchFieldOpensSearch() {
        openGalleries()

        assertEquals("app.feat.search.presentation.ui.SearchMainFragment",
            host.requestedMainFragment { host.view<View>(R.id.search_sub_results_et_search).performClick() })
    }
}
