package app.feat.podcast

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import app.core.data.sqlite.dba.FavoritePodcastDBA
import app.core.data.sqlite.dto.FavoritePodcastDto
import app.core.navigation.AppNavigation
import app.feat.MediaHost
import app.feat.MediaHost.Companion.find
import app.feat.MediaHost.Companion.offMain
import app.feat.podcast.presentation.ui.PodcastMainFragment
import app.feat.podcast.subFeature.category.presentation.ui.CategoryFragment
import app.feat.podcast.subFeature.player.presentation.ui.PlayerFragment
import app.feat.podcast.subFeature.results.presentation.ui.ResultsFragment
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
class PodcastTest {

    private lateinit var host: MediaHost

    @Before
    fun start() {
        host = MediaHost().start()
    }

    @After
    fun stop() = host.stop()

    private fun openResults() {
        AppNavigation.launchPodcast()
        host.waitFor("episodes") { host.step() is ResultsFragment && host.rows(R.id.podcast_sub_results_notes) == 5 }
    }

    private fun episode(i: Int, includeId: Int = R.id.podcast_sub_results_notes) = host.row(includeId, i)
    private fun View.title() = find<TextView>(app.core.ui.R.id.core_ui_podcast_title).text.toString()
    private fun View.saveButton() = find<View>(app.core.ui.R.id.core_ui_podcast_saved)
    private fun savedIds() = offMain { FavoritePodcastDBA().getFavoritesPodcast("").map { it.serverId } }
    private fun text(id: Int) = host.view<TextView>(id).text.toString()
    private fun sharedText() = shadowOf(host.activity).nextStartedActivity
        .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun resultsShowTheShowsAndTheEpisodesMarkedIfSaved() {
        offMain { FavoritePodcastDBA().saveFavoritePodcast(FavoritePodcastDto("p102", "", "Lo que dejó la semana", "", "", "", "")) }

        openResults()

        assertTrue(host.main() is PodcastMainFragment)
        assertEquals(3, host.rows(R.id.podcast_sub_result_categories))
        val show = host.row(R.id.podcast_sub_result_categories, 0)
        assertEquals("La mañana en 10 minutos", show.find<TextView>(R.id.podcast_frag_category_item_title).text)
        assertEquals("+2 Podcasts", show.find<TextView>(R.id.podcast_frag_category_item_subtitle).text)
        assertEquals("Lluvias, reforma y cumbre climática", episode(0).title())
        assertFalse(episode(0).saveButton().isSelected)
        assertTrue(episode(1).saveButton().isSelected)
    }

    @Test
    fun episodeIsSavedUnsavedSharedAndPlayed() {
        openResults()

        episode(0).saveButton().performClick()
        host.waitFor("saved") { savedIds() == listOf("p101") }
        episode(0).saveButton().performClick()
        host.waitFor("unsaved") { savedIds().isEmpty() }

        episode(0).find<View>(app.core.ui.R.id.core_ui_podcast_shared).performClick()
        assertEquals(host.api.baseUrl.substringBefore("/api/") + "/podcast/s10/p101", sharedText())

        episode(0).find<View>(app.core.ui.R.id.core_ui_podcast_play_button).performClick()
        host.waitFor("player") { host.step() is PlayerFragment && text(R.id.podcast_frag_player_title) == "Lluvias, reforma y cumbre climática" }
        assertEquals(1, UtilPreference.getInt("TMP_PODCAST_ORIGIN"))
    }

    @Test
    fun showListsItsEpisodesAndGoesBackToResults() {
        openResults()

        host.row(R.id.podcast_sub_result_categories, 1).find<View>(R.id.podcast_frag_category_item_container).performClick()
        host.waitFor("show") { host.step() is CategoryFragment && host.rows(R.id.podcast_sub_category_podcast) == 2 }
        assertEquals("Cancha abierta", text(R.id.podcast_sub_result_category_title))
        assertEquals("La final en penales", episode(0, R.id.podcast_sub_category_podcast).title())

        host.view<View>(R.id.podcast_sub_category_back).performClick()
        host.waitFor("results") { host.step() is ResultsFragment }
    }

    @Test
    fun playerPlaysTheShowsPlaylistAndGoesBackToTheShow() {
        openResults()
        host.row(R.id.podcast_sub_result_categories, 0).find<View>(R.id.podcast_frag_category_item_container).performClick()
        host.waitFor("show") { host.step() is CategoryFragment && host.rows(R.id.podcast_sub_category_podcast) == 2 }
        episode(1, R.id.podcast_sub_category_podcast).find<View>(app.core.ui.R.id.core_ui_podcast_play_button).performClick()

        host.waitFor("playing") { host.step() is PlayerFragment && text(R.id.podcast_frag_player_total_time) == "01:00" }
        val player = (host.step() as PlayerFragment)
        assertEquals(View.GONE, host.bottomBar.visibility)
        assertEquals("Lo que dejó la semana", text(R.id.podcast_frag_player_title))
        assertEquals("La mañana en 10 minutos", text(R.id.podcast_frag_player_subtitle))
        // last of the show's two episodes: next inactive, previous active
        fun icon(id: Int) = shadowOf(host.view<ImageView>(id).drawable).createdFromResId
        assertEquals(R.drawable.podcast_ic_next_inactive, icon(R.id.podcast_frag_player_next))
        assertEquals(R.drawable.podcast_ic_before_active, icon(R.id.podcast_frag_player_before))

        host.view<View>(R.id.podcast_frag_player_play_pause).performClick()
        assertEquals(R.drawable.podcast_ic_button_player_play, icon(R.id.podcast_frag_player_play_pause))

        host.view<View>(R.id.podcast_frag_player_before).performClick()
        host.waitFor("previous episode") { text(R.id.podcast_frag_player_title) == "Lluvias, reforma y cumbre climática" }
        assertEquals(R.drawable.podcast_ic_before_inactive, icon(R.id.podcast_frag_player_before))

        host.view<View>(app.core.ui.R.id.core_ui_head_title_saved).performClick()
        host.waitFor("saved") { savedIds() == listOf("p101") }
        host.view<View>(app.core.ui.R.id.core_ui_head_title_shared).performClick()
        assertEquals(host.api.baseUrl.substringBefore("/api/") + "/podcast/s10/p101", sharedText())

        host.view<View>(app.core.ui.R.id.core_ui_head_title_back).performClick()
        host.waitFor("the show again") { host.step() is CategoryFragment && text(R.id.podcast_sub_result_category_title) == "La mañana en 10 minutos" }
        assertEquals(View.VISIBLE, host.bottomBar.visibility)
        assertFalse(player.isAdded)
    }

    @Test
    fun topBarOpensTheMenuAndSearchAndBackGoesHome() {
        openResults()

        host.view<View>(app.core.ui.R.id.core_ui_open_menu).performClick()
        // the drawer slides while it is drawn
        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        host.waitFor("menu") { host.activity.window.decorView.draw(canvas); host.drawer.isDrawerOpen(GravityCompat.START) }
        host.drawer.closeDrawer(GravityCompat.START, false)

        assertEquals("app.feat.search.presentation.ui.SearchMainFragment",
            host.requestedMainFragment { host.view<View>(app.core.ui.R.id.core_ui_open_search).performClick() })
        assertEquals("app.feat.home.presentation.ui.HomeMainFragment",
            host.requestedMainFragment { host.activity.onBackPressedDispatcher.onBackPressed() })
    }

    @Test
    fun redirectToPlayerOpensThePlayerDirectly() {
        UtilPreference.putString("TMP_PODCAST_ID", "p201")
        UtilPreference.putInt("TMP_PODCAST_ORIGIN", 1)

        AppNavigation.launchPodcastWhitExtras(Bundle().apply { putString("redirect_to", "player") })

        host.waitFor("player") { host.step() is PlayerFragment && text(R.id.podcast_frag_player_title) == "La final en penales" }
    }
}
