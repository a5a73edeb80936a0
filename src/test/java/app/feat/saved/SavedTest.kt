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
import app.core.navigation.AppNavigation
import app.feat.MediaHost
import app.feat.MediaHost.Companion.offMain
import app.feat.saved.subFeature.results.presentation.ui.ResultsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.core.ui.R as UiR

/** Saved items, from the bottom bar's launchSaved (also launchDefault), read from Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "es")
class SavedTest {

    private lateinit var host: MediaHost
    private lateinit var audio: String

    @Before
    fun start() {
        host = MediaHost().start()
        audio = host.api.address + "/media/audio/p101.wav"
        offMain {
            FavoriteNoteDBA().saveFavoriteNote(FavoriteNoteDto("n1001", "Lluvias intensas afectan el centro del país", "Nación", host.api.address + "/media/img/n1001.png"))
            FavoriteNoteDBA().saveFavoriteNote(FavoriteNoteDto("n1003", "Cumbre climática cierra con acuerdo parcial", "Mundo", host.api.address + "/media/img/n1003.png"))
            FavoritePodcastDBA().saveFavoritePodcast(FavoritePodcastDto("p101", audio, "Lluvias, reforma y cumbre climática", "Al día", host.api.address + "/media/img/episode-p101.png", "10:12", host.api.address + "/podcast/s10/p101"))
            FavoritePodcastDBA().saveFavoritePodcast(FavoritePodcastDto("p201", host.api.address + "/media/audio/p201.wav", "La final en penales", "Cancha", host.api.address + "/media/img/episode-p201.png", "24:30", host.api.address + "/podcast/s20/p201"))
        }
    }

    @After
    fun stop() = host.stop()

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    private fun list(id: Int): RecyclerView {
        host.waitFor("the saved lists") { (host.step() as? ResultsFragment)?.view?.findViewById<RecyclerView>(id)?.adapter?.itemCount == 2 }
        return host.step()!!.requireView().v(id)
    }

    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun savedNotesAndPodcastsShowInTheirTabs() {
        AppNavigation.launchDefault()

        val notes = list(R.id.detail_frag_prominents)
        val screen = host.step()!!.requireView()
        assertEquals("Lluvias intensas afectan el centro del país", row(notes, 0).v<TextView>(UiR.id.core_ui_prominent_item_title).text)
        assertEquals(View.VISIBLE, screen.v<View>(R.id.search_frag_results_news_content).visibility)
        assertEquals(View.GONE, screen.v<View>(R.id.search_frag_results_podcasts_content).visibility)

        screen.v<View>(R.id.search_frag_results_tab_podcasts).performClick()
        assertEquals(View.GONE, screen.v<View>(R.id.search_frag_results_news_content).visibility)
        assertEquals(View.VISIBLE, screen.v<View>(R.id.search_frag_results_podcasts_content).visibility)
        val podcasts = screen.v<RecyclerView>(R.id.podcast_frag_results)
        host.waitFor("the podcasts tab") { podcasts.childCount == 2 }
        assertEquals("La final en penales", row(podcasts, 1).v<TextView>(UiR.id.core_ui_podcast_title).text)
    }

    @Test
    fun aNoteIsRemovedByItsSaveIconAndOpensInDetail() {
        AppNavigation.launchSaved()
        val notes = list(R.id.detail_frag_prominents)

        row(notes, 1).v<View>(UiR.id.core_ui_prominent_item_saved).performClick()
        host.waitFor("the note removed") { notes.adapter?.itemCount == 1 }
        assertFalse(offMain { FavoriteNoteDBA().isFavoriteNote("n1003") })

        row(notes, 0).v<View>(UiR.id.core_ui_prominent_item_labels_container).performClick()
        host.waitFor("the detail") { AppNavigation.currentFragment?.javaClass?.simpleName == "DetailMainFragment" }
        assertEquals("n1001", TmpNotePreference().getNoteId())
    }

    @Test
    fun aPodcastIsSharedRemovedAndPlayedInThePodcastPlayer() {
        val activity = host.activity
        AppNavigation.launchSaved()
        val podcasts = list(R.id.podcast_frag_results)
        host.step()!!.requireView().v<View>(R.id.search_frag_results_tab_podcasts).performClick()
        host.waitFor("the podcasts tab") { podcasts.childCount == 2 }

        row(podcasts, 0).v<View>(UiR.id.core_ui_podcast_shared).performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(host.api.address + "/podcast/s10/p101", share.getStringExtra(Intent.EXTRA_TEXT))

        row(podcasts, 1).v<View>(UiR.id.core_ui_podcast_saved).performClick()
        host.waitFor("the podcast removed") { podcasts.adapter?.itemCount == 1 }
        assertFalse(offMain { FavoritePodcastDBA().isFavoritePodcast("p201") })

        row(podcasts, 0).v<View>(UiR.id.core_ui_podcast_play_button).performClick()
        host.waitFor("the player") { host.step()?.javaClass?.simpleName == "PlayerFragment" }
        assertEquals("p101", TmpPodcastPreference().getPodcastId())
        assertEquals(3, TmpPodcastPreference().getOrigin())
    }
}
