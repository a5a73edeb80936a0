/*
 * Tests the saved screen opened from the bottom bar. @Before stores two notes and two podcasts in
 * the favourites tables off the main thread, and openSaved waits until the notes list shows those
 * two notes. The podcasts tab hides the notes content and lists the podcasts sorted by title.
 * Tapping a row's save icon removes it from both the list and the table. The share, detail and
 * player actions leave their link or id where the checks read them.
 */
package app.feat.saved

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.data.preference.TmpNotePreference
import app.core.data.preference.TmpPodcastPreference
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.sqlite.dba.FavoritePodcastDBA
import app.core.data.sqlite.dto.FavoriteNoteDto
import app.core.data.sqlite.dto.FavoritePodcastDto
import app.feat.FlowTest
import app.feat.saved.subFeature.results.presentation.ui.ResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.core.ui.R as UiR

/** Saved items, from the bottom bar, read from Room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class SavedTest : FlowTest() {

    @Before
    fun saveItems() {
        offMain {
            FavoriteNoteDBA().saveFavoriteNote(FavoriteNoteDto("n1001", "Lluvias intensas afectan el centro del país", "Nación", api.address + "/media/img/n1001.png"))
            FavoriteNoteDBA().saveFavoriteNote(FavoriteNoteDto("n1003", "Cumbre climática cierra con acuerdo parcial", "Mundo", api.address + "/media/img/n1003.png"))
            // The last field of each podcast is the link that sharing sends, checked against
            // p101's link below.
            FavoritePodcastDBA().saveFavoritePodcast(FavoritePodcastDto("p101", api.address + "/media/audio/p101.wav", "Lluvias, reforma y cumbre climática", "Al día", api.address + "/media/img/episode-p101.png", "00:10:12", api.address + "/podcast/s10/p101"))
            FavoritePodcastDBA().saveFavoritePodcast(FavoritePodcastDto("p201", api.address + "/media/audio/p201.wav", "La final en penales", "Cancha", api.address + "/media/img/episode-p201.png", "00:24:30", api.address + "/podcast/s20/p201"))
        }
    }

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    private fun openSaved(): View {
        containerMain()
        activity.findViewById<View>(R.id.container_main_feat_menu_item_saved).performClick()
        // Two notes were saved in @Before, so an adapter count of 2 means the list has been loaded
        // from the database.
        waitFor("the saved lists") { (step() as? ResultsFragment)?.view?.findViewById<RecyclerView>(R.id.detail_frag_prominents)?.adapter?.itemCount == 2 }
        return step()!!.requireView()
    }

    private fun podcastsTab(screen: View): RecyclerView {
        screen.v<View>(R.id.search_frag_results_tab_podcasts).performClick()
        val podcasts = screen.v<RecyclerView>(R.id.podcast_frag_results)
        // The count is of laid-out rows, so the wait ends once both saved podcasts are shown in
        // the tab.
        waitFor("the podcasts tab") { podcasts.childCount == 2 }
        return podcasts
    }

    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun savedNotesAndPodcastsShowInTheirTabs() {
        val screen = openSaved()
        val notes = screen.v<RecyclerView>(R.id.detail_frag_prominents)
        assertEquals("Lluvias intensas afectan el centro del país", row(notes, 0).v<TextView>(UiR.id.core_ui_prominent_item_title).text)
        assertEquals(View.VISIBLE, screen.v<View>(R.id.search_frag_results_news_content).visibility)
        assertEquals(View.GONE, screen.v<View>(R.id.search_frag_results_podcasts_content).visibility)

        val podcasts = podcastsTab(screen)
        assertEquals(View.GONE, screen.v<View>(R.id.search_frag_results_news_content).visibility)
        assertEquals(View.VISIBLE, screen.v<View>(R.id.search_frag_results_podcasts_content).visibility)
        // sorted by title
        assertEquals("La final en penales", row(podcasts, 0).v<TextView>(UiR.id.core_ui_podcast_title).text)
        assertEquals("Lluvias, reforma y cumbre climática", row(podcasts, 1).v<TextView>(UiR.id.core_ui_podcast_title).text)
    }

    @Test
    fun aNoteIsRemovedByItsSaveIconAndOpensInDetail() {
        val notes = openSaved().v<RecyclerView>(R.id.detail_frag_prominents)

        // Row 1 holds n1003, as the table check below confirms. Removing it leaves n1001 as the
        // only row.
        row(notes, 1).v<View>(UiR.id.core_ui_prominent_item_saved).performClick()
        waitFor("the note removed") { notes.adapter?.itemCount == 1 }
        assertFalse(offMain { FavoriteNoteDBA().isFavoriteNote("n1003") })

        assertEquals("app.feat.detail.presentation.ui.DetailMainFragment",
            opened { row(notes, 0).v<View>(UiR.id.core_ui_prominent_item_labels_container).performClick() })
        // Opening a note stores its id in TmpNotePreference, and the detail screen opens.
        assertEquals("n1001", TmpNotePreference().getNoteId())
    }

    @Test
    fun aPodcastIsSharedRemovedAndPlayedInThePodcastPlayer() {
        playablePodcasts()
        val podcasts = podcastsTab(openSaved())

        // With the list sorted by title, row 1 is p101, so the shared link is the one saved for it
        // in @Before.
        row(podcasts, 1).v<View>(UiR.id.core_ui_podcast_shared).performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(api.address + "/podcast/s10/p101", share.getStringExtra(Intent.EXTRA_TEXT))

        row(podcasts, 0).v<View>(UiR.id.core_ui_podcast_saved).performClick()
        // Row 0 was p201. After removal p101 moves up to row 0, which the play button below uses.
        waitFor("the podcast removed") { podcasts.adapter?.itemCount == 1 }
        assertFalse(offMain { FavoritePodcastDBA().isFavoritePodcast("p201") })

        // the podcasts open straight in their player (redirect_to player)
        row(podcasts, 0).v<View>(UiR.id.core_ui_podcast_play_button).performClick()
        waitFor("the player") {
            step()?.javaClass?.simpleName == "PlayerFragment" &&
                view<TextView>(app.feat.podcast.R.id.podcast_frag_player_title).text == "Lluvias, reforma y cumbre climática"
        }
        // Playing from the saved list stores p101 and origin 3. The podcast results list stores 1
        // (see PodcastTest).
        assertEquals("p101", TmpPodcastPreference().getPodcastId())
        assertEquals(3, TmpPodcastPreference().getOrigin())
    }
}
