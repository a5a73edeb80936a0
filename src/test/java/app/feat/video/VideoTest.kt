/*
 * Covers the video list. One favorite is saved before launch, then the container opens and
 * AppNavigation.launchVideo switches it to the video screen, whose results list must show two
 * rows. Each row's saved flag follows the favorites table, and clicking it adds or removes that
 * row's note. Share starts an activity whose EXTRA_INTENT carries the text. Play opens detail, and
 * pressing back there returns to the video screen.
 */
package app.feat.video

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.sqlite.dto.FavoriteNoteDto
import app.core.navigation.AppNavigation
import app.feat.FlowTest
import app.feat.video.presentation.ui.VideoMainFragment
import app.feat.video.subFeature.results.presentation.ui.ResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zenmelia.lib.preference.UtilPreference

@RunWith(RobolectricTestRunner::class)
class VideoTest : FlowTest() {

    private fun video(i: Int) = row(R.id.video_sub_results_notes, i)
    private fun savedIds() = offMain { FavoriteNoteDBA().getFavoriteNotes("").map { it.serverId } }

    @Test
    fun videosAreListedSavedSharedAndOpenedInDetail() {
        // n1010 is in the table before the screen loads, so its row (the second) must come up
        // selected.
        offMain { FavoriteNoteDBA().saveFavoriteNote(FavoriteNoteDto("n1010", "Resumen en video de la jornada deportiva", "Deportes", "")) }

        containerMain()
        AppNavigation.launchVideo()
        waitFor("videos") { step() is ResultsFragment && rows(R.id.video_sub_results_notes) == 2 }

        assertTrue(main() is VideoMainFragment)
        assertEquals("Cumbre climática cierra con acuerdo parcial", video(0).find<TextView>(app.core.ui.R.id.core_ui_podcast_title).text)
        assertFalse(video(0).find<View>(app.core.ui.R.id.core_ui_podcast_saved).isSelected)
        assertTrue(video(1).find<View>(app.core.ui.R.id.core_ui_podcast_saved).isSelected)

        video(0).find<View>(app.core.ui.R.id.core_ui_podcast_saved).performClick()
        // The first click adds n1003, the first row's note, next to n1010.
        waitFor("saved") { savedIds().toSet() == setOf("n1003", "n1010") }
        video(0).find<View>(app.core.ui.R.id.core_ui_podcast_saved).performClick()
        // The second click removes only n1003, leaving the pre-saved note.
        waitFor("unsaved") { savedIds() == listOf("n1010") }

        video(0).find<View>(app.core.ui.R.id.core_ui_podcast_shared).performClick()
        // The started activity wraps the shared intent in EXTRA_INTENT, so the text is read from
        // the inner intent.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Video: la cumbre climática cierra con un acuerdo parcial.", shared.getStringExtra(Intent.EXTRA_TEXT))

        val opened = opened { video(0).find<View>(app.core.ui.R.id.core_ui_podcast_play_button).performClick() }
        assertEquals("app.feat.detail.presentation.ui.DetailMainFragment", opened)
        // Play stores the note's id under TMP_NOTE_ID before detail opens.
        assertEquals("n1003", UtilPreference.getString("TMP_NOTE_ID"))
        // Detail took the origin (FROM_VIDEO): its back comes here again
        waitFor("the note") { (first<ViewPager2>()?.adapter?.itemCount ?: 0) > 0 }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("back from the note") { main() is VideoMainFragment }
    }
}
