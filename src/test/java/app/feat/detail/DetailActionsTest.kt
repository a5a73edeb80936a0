/*
 * Opens a note in Detail and drives its actions through the head bar and the text rows. It covers
 * font size, saving as a favourite, sharing, and links that lead to another note, to a section of
 * Home or to the browser.
 */
package app.feat.detail

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.data.preference.ConfigurationPreference
import app.core.data.preference.SessionPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.navigation.AppReflection
import app.core.navigation.Feats
import app.core.ui.view.CoreUiHeadNote
import app.feat.FlowTest
import app.feat.detail.presentation.adapter.TextViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailActionsTest : FlowTest() {

    private fun isFavorite(id: String) = offMain { FavoriteNoteDBA().isFavoriteNote(id) }

    private fun bar() = page().requireView().findViewById<CoreUiHeadNote>(R.id.detail_sub_other_bar).binding

    /**
     * The cast fails if the row at that position is not a text row.
     */
    private fun textHolder(position: Int) = page().requireView()
        .findViewById<RecyclerView>(R.id.detail_sub_other_content).findViewHolderForAdapterPosition(position) as TextViewHolder

    @Test
    fun fontSizeCyclesOnTextAndIsStored() {
        openNote("n1001")
        val text = textHolder(0).itemView.findViewById<TextView>(R.id.detail_content_text_text)
        // textSize is in pixels, so dividing by scaledDensity gives the size in sp.
        val sp = { text.textSize / text.resources.displayMetrics.scaledDensity }
        // Each tap moves the stored size on: 20, then 10, then 12.
        for (expected in listOf(20, 10, 12)) {
            bar().coreUiHeadTitleChangeSize.performClick()
            waitFor("font size $expected") { ConfigurationPreference().getFontSize() == expected }
            // The stored value is checked first, because the view may show it only after another
            // pass of the looper.
            idleUntil { sp() == expected.toFloat() }
            assertEquals(expected.toFloat(), sp(), 0.1f)
        }
    }

    @Test
    fun saveTogglesTheFavouriteAndShareSendsTheNoteText() {
        openNote("n1001")
        bar().coreUiHeadTitleSaved.performClick()
        waitFor("saved") { isFavorite("n1001") }
        bar().coreUiHeadTitleSaved.performClick()
        // A second tap on the same button undoes the save.
        waitFor("un-saved") { !isFavorite("n1001") }

        bar().coreUiHeadTitleShared.performClick()
        // Sharing starts a chooser, so the sent intent is the one wrapped in its EXTRA_INTENT.
        val sent = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Lluvias intensas en el centro: cinco municipios en alerta.", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun linkToAStoryOpensThatNoteAndAnyOtherLinkTheBrowser() {
        api.markSubscribed("u-001")
        SessionPreference().updateSession("tok-ana-001")
        openNote("n1001")
        val holder = textHolder(3)

        holder.onLinkClick("https://servicio.meteorologico.example/pronostico")
        val browser = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://servicio.meteorologico.example/pronostico", browser.dataString)

        // a new Detail, not the same one showing another page
        assertEquals("app.feat.detail.presentation.ui.DetailMainFragment",
            opened { holder.onLinkClick(api.address + "/nacion/2026/12/16/reforma-energetica-hogares") })
        // The new Detail works on n1002, which the stored note id now names.
        assertEquals("n1002", TmpNotePreference().getNoteId())
        assertEquals("Reforma energética: lo que cambia para los hogares",
            page(0).requireView().findViewById<TextView>(R.id.detail_header_title).text.toString())
    }

    @Test
    fun linkToASectionOpensHomeFilteredByIt() {
        openNote("n1001")
        textHolder(0).onLinkClick(api.address + "/nacion")
        waitFor("home") { main()?.javaClass?.name == AppReflection.getClassMainFragment(Feats.HOME) }
        val extras = main()!!.requireArguments()
        // A section link opens Home in SECTION mode, filtered by type section and by the link's
        // path.
        assertEquals("SECTION", extras.getString("HOME_MODE"))
        assertEquals("section", extras.getString("HOME_SECTION_FILTER_TYPE"))
        assertEquals("/nacion", extras.getString("HOME_SECTION_FILTER_VALUE"))
    }
}
