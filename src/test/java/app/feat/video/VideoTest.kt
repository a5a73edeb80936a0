package app.feat.video

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.sqlite.dto.FavoriteNoteDto
import app.core.navigation.AppNavigation
import app.feat.MediaHost
import app.feat.MediaHost.Companion.find
import app.feat.MediaHost.Companion.offMain
import app.feat.video.presentation.ui.VideoMainFragment
import app.feat.video.subFeature.results.presentation.ui.ResultsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zenmelia.lib.preference.UtilPreference

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoTest {

    private lateinit var host: MediaHost

    @Before
    fun start() {
        host = MediaHost().start()
    }

    @After
    fun stop() = host.stop()

    private fun video(i: Int) = host.row(R.id.video_sub_results_notes, i)
    private fun savedIds() = offMain { FavoriteNoteDBA().getFavoriteNotes("").map { it.serverId } }

    @Test
    fun videosAreListedSavedSharedAndOpenedInDetail() {
        offMain { FavoriteNoteDBA().saveFavoriteNote(FavoriteNoteDto("n1010", "Resumen en video de la jornada deportiva", "Deportes", "")) }

        AppNavigation.launchVideo()
        host.waitFor("videos") { host.step() is ResultsFragment && host.rows(R.id.video_sub_results_notes) == 2 }

        assertTrue(host.main() is VideoMainFragment)
        assertEquals("Cumbre climática cierra con acuerdo parcial", video(0).find<TextView>(app.core.ui.R.id.core_ui_podcast_title).text)
        assertFalse(video(0).find<View>(app.core.ui.R.id.core_ui_podcast_saved).isSelected)
        assertTrue(video(1).find<View>(app.core.ui.R.id.core_ui_podcast_saved).isSelected)

        video(0).find<View>(app.core.ui.R.id.core_ui_podcast_saved).performClick()
        host.waitFor("saved") { savedIds().toSet() == setOf("n1003", "n1010") }
        video(0).find<View>(app.core.ui.R.id.core_ui_podcast_saved).performClick()
        host.waitFor("unsaved") { savedIds() == listOf("n1010") }

        video(0).find<View>(app.core.ui.R.id.core_ui_podcast_shared).performClick()
        val shared = shadowOf(host.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Video: la cumbre climática cierra con un acuerdo parcial.", shared.getStringExtra(Intent.EXTRA_TEXT))

        val opened = host.requestedMainFragment { video(0).find<View>(app.core.ui.R.id.core_ui_podcast_play_button).performClick() }
        assertEquals("app.feat.detail.presentation.ui.DetailMainFragment", opened)
        assertEquals("n1003", UtilPreference.getString("TMP_NOTE_ID"))
        // Detail took the origin (FROM_VIDEO): its back comes here again
        host.waitFor("the note") { (host.first<ViewPager2>()?.adapter?.itemCount ?: 0) > 0 }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor("back from the note") { host.main() is VideoMainFragment }
    }
}
