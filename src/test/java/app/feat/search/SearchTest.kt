/*
 * Drives news search on a Robolectric device with Spanish resources. Each test opens the search
 * screen from Home's logo-search control, types into the search field and sends the search action,
 * then reads the results list. The helpers are called in order: screen() returns the root view of
 * the results fragment, and search() and firstResult() look up their views inside it. Saved state
 * is checked two ways: through the row's selected flag and through the favorites table, which is
 * read with offMain.
 */
package app.feat.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.data.preference.TmpNotePreference
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.preference.SessionPreference
import app.feat.FlowTest
import app.feat.search.subFeature.results.presentation.ui.ResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.core.ui.R as UiR

/** News search, from Home's search icon, against the stand-in API. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class SearchTest : FlowTest() {

    /**
     * Fails with a NullPointerException at the lookup itself when the id is not under this view,
     * so a missing view is reported where it is looked for.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    private fun screen(): View {
        containerMain()
        // The click must open the search main fragment; opened's result is compared with that
        // class's fully qualified name.
        assertEquals("app.feat.search.presentation.ui.SearchMainFragment", opened {
            main()!!.requireView().v<View>(R.id.home_frag_tmp).v<View>(UiR.id.core_ui_head_logo_search).performClick()
        })
        // Any other step fragment, or a loading indicator that is still visible, keeps the wait
        // going.
        waitFor("the search screen") { (step() as? ResultsFragment)?.view?.findViewById<View>(R.id.search_sub_results_loading)?.visibility == View.GONE }
        return step()!!.requireView()
    }

    private fun search(screen: View, text: String) {
        screen.v<EditText>(R.id.search_sub_results_et_search).apply {
            setText(text)
            // Sends the same search action the keyboard's search key sends, so no soft keyboard is
            // needed.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
    }

    private fun firstResult(screen: View): View {
        val results = screen.v<RecyclerView>(R.id.detail_frag_prominents)
        // Both conditions are needed because findViewHolderForAdapterPosition(0) returns null
        // until a row is laid out, and the !! below would then throw.
        waitFor("the results") { results.visibility == View.VISIBLE && results.childCount > 0 }
        return results.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun theSearchActionShowsTheFoundNotesWithAdsAndAnEmptyQueryTheEmptyView() {
        val screen = screen()
        // Without a subscription, both ad slots show.
        assertEquals(View.VISIBLE, screen.v<View>(R.id.adView).visibility)
        assertEquals(View.VISIBLE, screen.v<View>(R.id.ad_view_end).visibility)
        search(screen, "lluvias")
        val first = firstResult(screen)
        assertEquals("Lluvias intensas afectan el centro del país", first.v<TextView>(UiR.id.core_ui_prominent_item_title).text)
        assertFalse(first.v<View>(UiR.id.core_ui_prominent_item_saved).isSelected)

        // An empty query clears the list: the empty view appears and the list is hidden.
        search(screen, "")
        waitFor("the empty view") { screen.v<View>(R.id.detail_frag_prominents_empty).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.v<View>(R.id.detail_frag_prominents).visibility)
    }

    @Test
    fun aResultIsSavedShownSavedUnsavedAndOpened() {
        val screen = screen()
        search(screen, "cumbre")
        firstResult(screen).v<View>(UiR.id.core_ui_prominent_item_saved).performClick()
        // The save reaches the table asynchronously, so the test polls until the "cumbre" query
        // returns exactly one row.
        waitFor("the note saved") { offMain { FavoriteNoteDBA().getFavoriteNotes("cumbre").size } == 1 }
        val id = offMain { FavoriteNoteDBA().getFavoriteNotes("cumbre").single().serverId }

        // a new search (after an empty one cleared the list) shows the saved state from Room
        search(screen, "")
        waitFor("the empty view") { screen.v<View>(R.id.detail_frag_prominents_empty).visibility == View.VISIBLE }
        search(screen, "Cumbre climática")
        // A fresh search shows the stored saved state as the row's selected flag.
        assertTrue(firstResult(screen).v<View>(UiR.id.core_ui_prominent_item_saved).isSelected)
        firstResult(screen).v<View>(UiR.id.core_ui_prominent_item_saved).performClick()
        // A second click on the same control removes the note from favorites.
        waitFor("the note unsaved") { !offMain { FavoriteNoteDBA().isFavoriteNote(id) } }

        assertEquals("app.feat.detail.presentation.ui.DetailMainFragment",
            opened { firstResult(screen).v<View>(UiR.id.core_ui_prominent_item_labels_container).performClick() })
        // Opening the result writes its server id to TmpNotePreference.
        assertEquals(id, TmpNotePreference().getNoteId())
    }

    @Test
    fun subscribersSeeNoAds() {
        // Both the subscription and the session are set before screen(), so the first render
        // already hides the ads.
        api.markSubscribed("u-002")
        SessionPreference().updateSession("tok-bruno-002")
        val screen = screen()
        assertEquals(View.GONE, screen.v<View>(R.id.adView).visibility)
        assertEquals(View.GONE, screen.v<View>(R.id.ad_view_end).visibility)
    }
}
