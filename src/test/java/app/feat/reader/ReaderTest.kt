package app.feat.reader

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.data.preference.SessionPreference
import app.core.navigation.AppNavigation
import app.feat.MediaHost
import app.feat.reader.subFeature.detail.presentation.ui.DetailV2Fragment
import app.feat.reader.subFeature.results.presentation.ui.ResultsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The printed edition, from the bottom bar's launchReader, in a Spanish-speaking device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "es")
class ReaderTest {

    private val deviceLocale = Locale.getDefault()
    private lateinit var host: MediaHost

    @Before
    fun start() {
        Locale.setDefault(Locale("es", "MX"))
        host = MediaHost().start()
    }

    @After
    fun stop() {
        host.stop()
        Locale.setDefault(deviceLocale)
    }

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun text(v: View, id: Int) = v.v<TextView>(id).text.toString()

    @Test
    fun withoutSessionTheLoginOpensAndComesBackToTheReader() {
        val activity = host.activity
        AppNavigation.launchReader()

        host.waitFor("the login") { shadowOf(activity).peekNextStartedActivity() != null }
        val login = shadowOf(activity).nextStartedActivity
        assertEquals("app.feat.login.presentation.ui.LoginMainActivity", login.component?.className)
        assertEquals("Reader", login.getStringExtra("redirect"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSessionWithoutPrintedAccessGetsTheSubscriptionPageAndHome() {
        SessionPreference().updateSession("tok-bruno-002")
        val activity = host.activity
        AppNavigation.launchReader()

        host.waitFor("the subscription page") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        host.waitFor("home") { AppNavigation.currentFragment?.javaClass?.simpleName == "HomeMainFragment" }
    }

    @Test
    fun aSubscriberSeesTheIssuesAndLeafsThroughThePagesOfOne() {
        host.api.markSubscribed("u-001")
        SessionPreference().updateSession("tok-ana-001")
        val activity = host.activity
        AppNavigation.launchReader()

        host.waitFor("the issues") { (host.step() as? ResultsFragment)?.view?.findViewById<RecyclerView>(R.id.reader_frag_papers)?.adapter?.itemCount == 3 }
        val papers = host.step()!!.requireView().v<RecyclerView>(R.id.reader_frag_papers)
        val first = papers.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("17 de diciembre 2026", text(first, R.id.reader_frag_carrusel_item_date))
        assertEquals("4 páginas", text(first, R.id.reader_frag_carrusel_item_pages))
        assertEquals("3 páginas", text(papers.findViewHolderForAdapterPosition(1)!!.itemView, R.id.reader_frag_carrusel_item_pages))

        // the cover opens the issue of that date: pages/epaper/17-12-2026/
        first.v<View>(R.id.reader_frag_carrousel_item_image).performClick()
        host.waitFor("the pages") { (host.step() as? DetailV2Fragment)?.view?.findViewById<ViewPager2>(R.id.reader_photo_pager)?.adapter?.itemCount == 4 }
        val detail = host.step()!!.requireView()
        val pager = detail.v<ViewPager2>(R.id.reader_photo_pager)
        val counter = app.core.ui.R.id.core_ui_head_text_page_number
        assertEquals("1/4", text(detail, counter))

        val before = detail.v<View>(app.core.ui.R.id.core_ui_head_button_frag_before)
        val after = detail.v<View>(app.core.ui.R.id.core_ui_head_button_frag_after)
        before.performClick()
        host.waitFor("the first page") { pager.currentItem == 0 }
        repeat(5) { after.performClick(); host.waitFor("the next page") { true } }
        assertEquals(3, pager.currentItem)
        assertEquals("4/4", text(detail, counter))

        detail.v<View>(app.core.ui.R.id.core_ui_head_title_shared).performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(host.api.address + "/impreso/17-12-2026/4", share.getStringExtra(Intent.EXTRA_TEXT))

        detail.v<View>(app.core.ui.R.id.core_ui_head_title_back).performClick()
        host.waitFor("the list again") { host.step() is ResultsFragment }
    }
}
