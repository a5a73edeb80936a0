/*
 * Drives the podcast feature through its screens in Robolectric: the bottom bar's microphone opens
 * the results, a show opens its episodes, episodes are saved, shared and played, and the top bar
 * opens the drawer and search. Every test that reaches the podcasts goes through openResults,
 * which returns only once a ResultsFragment lists five episodes. After that, each step clicks a
 * view and waits on the fragment from step(), on text in the current view, or on the favourites
 * table. A save is checked twice: once as the button's selected state and once in
 * FavoritePodcastDBA, read off the main thread.
 */
package app.feat.podcast

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import app.core.data.sqlite.dba.FavoritePodcastDBA
import app.core.data.sqlite.dto.FavoritePodcastDto
import app.feat.FlowTest
import app.feat.podcast.presentation.ui.PodcastMainFragment
import app.feat.podcast.subFeature.category.presentation.ui.CategoryFragment
import app.feat.podcast.subFeature.player.presentation.ui.PlayerFragment
import app.feat.podcast.subFeature.results.presentation.ui.ResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zenmelia.lib.preference.UtilPreference

@RunWith(RobolectricTestRunner::class)
class PodcastTest : FlowTest() {

    /** The bottom bar's microphone, as the user opens the podcasts. */
    private fun openResults() {
        containerMain()
        activity.findViewById<View>(R.id.container_main_feat_menu_item_microphone).performClick()
        // Both conditions are needed: the fragment can be current before its list is bound. Later
        // indexes such as episode(3) rely on the five rows being there.
        waitFor("episodes") { step() is ResultsFragment && rows(R.id.podcast_sub_results_notes) == 5 }
    }

    /**
     * Defaults to the results list; the show screen passes its own list id, so the same title and
     * button helpers serve both screens.
     */
    private fun episode(i: Int, includeId: Int = R.id.podcast_sub_results_notes) = row(includeId, i)
    private fun View.title() = find<TextView>(app.core.ui.R.id.core_ui_podcast_title).text.toString()
    private fun View.saveButton() = find<View>(app.core.ui.R.id.core_ui_podcast_saved)
    /**
     * Returns the serverIds in the order the query gives them. Callers compare a single-element
     * result as a list and a two-element result as a set, so that order is never asserted.
     */
    private fun savedIds() = offMain { FavoritePodcastDBA().getFavoritesPodcast("").map { it.serverId } }
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun bottomBar() = activity.findViewById<View>(R.id.menu_main_bottom)
    /**
     * The share is started as a chooser, whose target intent travels in EXTRA_INTENT; its
     * EXTRA_TEXT is the shared link. The !! fails the test when the next started activity carries
     * no wrapped intent.
     */
    private fun sharedText() = shadowOf(activity).nextStartedActivity
        .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun showsAndEpisodesAreListedAndAnEpisodeIsSavedSharedAndPlayed() {
        // Saved before the screen opens, so its episode is drawn already saved: the checks below
        // expect episode(1)'s button selected and episode(0)'s not.
        offMain { FavoritePodcastDBA().saveFavoritePodcast(FavoritePodcastDto("p102", "", "Lo que dejó la semana", "", "", "", "")) }
        playablePodcasts()

        openResults()

        assertTrue(main() is PodcastMainFragment)
        // The three rows are shows. The first show's subtitle counts two episodes, which matches
        // the two rows the show screen lists in the next test.
        assertEquals(3, rows(R.id.podcast_sub_result_categories))
        val show = row(R.id.podcast_sub_result_categories, 0)
        assertEquals("La mañana en 10 minutos", show.find<TextView>(R.id.podcast_frag_category_item_title).text)
        assertEquals("+2 Podcasts", show.find<TextView>(R.id.podcast_frag_category_item_subtitle).text)
        assertEquals("Lluvias, reforma y cumbre climática", episode(0).title())
        // each episode's length, its hour only when it has one
        assertEquals(listOf("La mañana en 10 minutos | 10:12", "Libros de bolsillo | 01:31:40"),
            listOf(0, 3).map { episode(it).find<TextView>(app.core.ui.R.id.core_ui_podcast_subtitle).text.toString() })
        assertFalse(episode(0).saveButton().isSelected)
        assertTrue(episode(1).saveButton().isSelected)

        episode(0).saveButton().performClick()
        // Saving episode 0 adds p101 next to the pre-saved p102. A second click on the same button
        // removes only p101.
        waitFor("saved") { savedIds().toSet() == setOf("p101", "p102") }
        episode(0).saveButton().performClick()
        waitFor("unsaved") { savedIds() == listOf("p102") }

        episode(0).find<View>(app.core.ui.R.id.core_ui_podcast_shared).performClick()
        // The link uses the part of the base URL before "/api/": a base of X/api/v1 gives
        // X/podcast/s10/p101.
        assertEquals(api.baseUrl.substringBefore("/api/") + "/podcast/s10/p101", sharedText())

        episode(0).find<View>(app.core.ui.R.id.core_ui_podcast_play_button).performClick()
        waitFor("player") { step() is PlayerFragment && text(R.id.podcast_frag_player_title) == "Lluvias, reforma y cumbre climática" }
        // This is the origin the results list stores when it opens the player. The saved screen
        // stores 3 for the same preference, as SavedTest checks.
        assertEquals(1, UtilPreference.getInt("TMP_PODCAST_ORIGIN"))
    }

    @Test
    fun aShowListsItsEpisodesAndThePlayerPlaysItsPlaylist() {
        playablePodcasts()
        openResults()
        row(R.id.podcast_sub_result_categories, 0).find<View>(R.id.podcast_frag_category_item_container).performClick()
        // The two rows are the show's episodes; episode(1) below is the second of them.
        waitFor("show") { step() is CategoryFragment && rows(R.id.podcast_sub_category_podcast) == 2 }
        assertEquals("La mañana en 10 minutos", text(R.id.podcast_sub_result_category_title))
        assertEquals("Lo que dejó la semana", episode(1, R.id.podcast_sub_category_podcast).title())
        episode(1, R.id.podcast_sub_category_podcast).find<View>(app.core.ui.R.id.core_ui_podcast_play_button).performClick()

        // The total time of "01:00" only appears once the player has the episode's length, so the
        // wait covers loading as well as the screen change.
        waitFor("playing") { step() is PlayerFragment && text(R.id.podcast_frag_player_total_time) == "01:00" }
        // Kept so that, after going back, the test can check that this same fragment was removed
        // and not merely hidden.
        val player = step() as PlayerFragment
        // The bottom bar is hidden while the player shows and is visible again after back (checked
        // below).
        assertEquals(View.GONE, bottomBar().visibility)
        assertEquals("Lo que dejó la semana", text(R.id.podcast_frag_player_title))
        assertEquals("La mañana en 10 minutos", text(R.id.podcast_frag_player_subtitle))
        // last of the show's two episodes: next inactive, previous active
        fun icon(id: Int) = shadowOf(view<ImageView>(id).drawable).createdFromResId
        // createdFromResId gives the drawable resource each button was set from. This is how the
        // active and inactive states are told apart.
        assertEquals(R.drawable.podcast_ic_next_inactive, icon(R.id.podcast_frag_player_next))
        assertEquals(R.drawable.podcast_ic_before_active, icon(R.id.podcast_frag_player_before))

        // After one click the button shows the play icon, meaning playback has stopped.
        view<View>(R.id.podcast_frag_player_play_pause).performClick()
        assertEquals(R.drawable.podcast_ic_button_player_play, icon(R.id.podcast_frag_player_play_pause))

        view<View>(R.id.podcast_frag_player_before).performClick()
        waitFor("previous episode") { text(R.id.podcast_frag_player_title) == "Lluvias, reforma y cumbre climática" }
        // Now on the first episode, so there is no previous one and the before button turns
        // inactive.
        assertEquals(R.drawable.podcast_ic_before_inactive, icon(R.id.podcast_frag_player_before))

        view<View>(app.core.ui.R.id.core_ui_head_title_saved).performClick()
        // This test pre-saves nothing, so saving from the player's header leaves exactly p101, the
        // episode now playing.
        waitFor("saved") { savedIds() == listOf("p101") }
        view<View>(app.core.ui.R.id.core_ui_head_title_shared).performClick()
        assertEquals(api.baseUrl.substringBefore("/api/") + "/podcast/s10/p101", sharedText())

        view<View>(app.core.ui.R.id.core_ui_head_title_back).performClick()
        waitFor("the show again") { step() is CategoryFragment && text(R.id.podcast_sub_result_category_title) == "La mañana en 10 minutos" }
        assertEquals(View.VISIBLE, bottomBar().visibility)
        // Back pops the player: the show screen returns with its title and the bottom bar.
        assertFalse(player.isAdded)

        view<View>(R.id.podcast_sub_category_back).performClick()
        waitFor("results") { step() is ResultsFragment }
    }

    @Test
    fun aRotationOnAShowStartsAgainAtHome() {
        openResults()
        row(R.id.podcast_sub_result_categories, 0).find<View>(R.id.podcast_frag_category_item_container).performClick()
        waitFor("show") { step() is CategoryFragment && rows(R.id.podcast_sub_category_podcast) == 2 }
        // rotate() is the last step: the test passes if it completes without failing.
        rotate()
    }

    @Test
    fun topBarOpensTheMenuAndSearchAndBackGoesHome() {
        openResults()

        view<View>(app.core.ui.R.id.core_ui_open_menu).performClick()
        // the drawer slides while it is drawn
        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        // Drawing inside the predicate renders one frame per check, which lets the drawer's slide
        // advance until it reports open.
        waitFor("menu") { activity.window.decorView.draw(canvas); activity.drawerLayout.isDrawerOpen(GravityCompat.START) }
        // Closed without animation (false), so the drawer is gone at once and does not cover the
        // clicks that follow.
        activity.drawerLayout.closeDrawer(GravityCompat.START, false)

        // opened {} runs the click and yields the name of the fragment class it opened. Back from
        // search then lands on the home fragment.
        assertEquals("app.feat.search.presentation.ui.SearchMainFragment",
            opened { view<View>(app.core.ui.R.id.core_ui_open_search).performClick() })
        assertEquals("app.feat.home.presentation.ui.HomeMainFragment",
            opened { activity.onBackPressedDispatcher.onBackPressed() })
    }
}
