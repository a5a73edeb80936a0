package app.feat.detail

import android.content.Intent
import android.util.TypedValue
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.data.preference.ConfigurationPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.navigation.AppReflection
import app.core.navigation.Feats
import app.core.ui.view.CoreUiHeadNote
import app.feat.detail.presentation.adapter.TextViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zenmelia.lib.arch.presentation.ui.ParentFragment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DetailActionsTest {

    private val host = DetailHost()

    @After
    fun close() = host.close()

    // Room refuses the main thread, as in the app
    private fun isFavorite(id: String) =
        Executors.newSingleThreadExecutor().submit(Callable { FavoriteNoteDBA().isFavoriteNote(id) }).get()

    private fun bar() = host.page().requireView().findViewById<CoreUiHeadNote>(R.id.detail_sub_other_bar).binding

    private fun textHolder(position: Int) = host.page().requireView()
        .findViewById<RecyclerView>(R.id.detail_sub_other_content).findViewHolderForAdapterPosition(position) as TextViewHolder

    @Test
    fun fontSizeCyclesOnTextAndIsStored() {
        host.openNote("n1001")
        val text = textHolder(0).itemView.findViewById<TextView>(R.id.detail_content_text_text)
        for (expected in listOf(20, 10, 12)) {
            bar().coreUiHeadTitleChangeSize.performClick()
            host.waitFor("font size $expected") { ConfigurationPreference().getFontSize() == expected }
            host.idle()
            val sp = text.textSize / text.resources.displayMetrics.scaledDensity
            assertEquals(expected.toFloat(), sp, 0.1f)
        }
    }

    @Test
    fun saveTogglesTheFavouriteAndShareSendsTheNoteText() {
        host.openNote("n1001")
        bar().coreUiHeadTitleSaved.performClick()
        host.waitFor("saved") { isFavorite("n1001") }
        // a tap while the page's view model still works is dropped (runOnlyNoWorking)
        host.waitFor("idle") { (host.page() as ParentFragment).vmParent.isWorking.value == false }
        bar().coreUiHeadTitleSaved.performClick()
        host.waitFor("un-saved") { !isFavorite("n1001") }

        bar().coreUiHeadTitleShared.performClick()
        val chooser = shadowOf(host.activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Lluvias intensas en el centro: cinco municipios en alerta.", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun linkToAStoryOpensThatNoteAndAnyOtherLinkTheBrowser() {
        host.api.markSubscribed("u-001")
        val first = host.openNote("n1001", session = "tok-ana-001")
        val holder = textHolder(3)

        holder.onLinkClick("https://servicio.meteorologico.example/pronostico")
        val browser = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://servicio.meteorologico.example/pronostico", browser.dataString)

        holder.onLinkClick(host.api.address + "/nacion/2026/12/16/reforma-energetica-hogares")
        host.waitFor("a new Detail") { host.shown() !== first }
        assertEquals("n1002", TmpNotePreference().getNoteId())
        assertEquals("Reforma energética: lo que cambia para los hogares",
            host.page(0).requireView().findViewById<TextView>(R.id.detail_header_title).text.toString())
        assertNotSame(first, host.shown())
    }

    @Test
    fun linkToASectionOpensHomeFilteredByIt() {
        host.openNote("n1001")
        textHolder(0).onLinkClick(host.api.address + "/nacion")
        host.waitFor("home") { host.shown()?.javaClass?.name == AppReflection.getClassMainFragment(Feats.HOME) }
        val extras = host.shown()!!.requireArguments()
        assertEquals("SECTION", extras.getString("HOME_MODE"))
        assertEquals("section", extras.getString("HOME_SECTION_FILTER_TYPE"))
        assertEquals("/nacion", extras.getString("HOME_SECTION_FILTER_VALUE"))
    }
}
