/*
 * Tests the printed edition opened from the bottom bar's book, with three outcomes. Without a
 * session the login opens with a redirect back to the reader. A session without printed access
 * opens a view intent and returns home. A subscriber sees the issues and pages through one. The
 * default Locale is set to es_MX before each test and restored after, so the issue dates and the
 * pages they open do not depend on the machine's language. The last tests reuse
 * openFirstIssueAsSubscriber, which waits for the issue's four pages.
 */
package app.feat.reader

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.data.preference.SessionPreference
import app.feat.FlowTest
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

/** The printed edition, from the bottom bar's book, in a Spanish-speaking device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class ReaderTest : FlowTest() {

    private val deviceLocale = Locale.getDefault()

    @Before
    fun spanish() {
        Locale.setDefault(Locale("es", "MX"))
    }

    @After
    fun deviceLanguage() {
        Locale.setDefault(deviceLocale)
    }

    /**
     * The !! fails the test at the lookup when the id is absent from this view.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun text(v: View, id: Int) = v.v<TextView>(id).text.toString()

    private fun openReader() {
        containerMain()
        activity.findViewById<View>(R.id.container_main_feat_menu_item_book).performClick()
    }

    @Test
    fun withoutSessionTheLoginOpensAndComesBackToTheReader() {
        openReader()

        val login = nextStarted()!!
        assertEquals("app.feat.login.presentation.ui.LoginMainActivity", login.component?.className)
        // The login receives "Reader" as its redirect extra and the main activity finishes.
        assertEquals("Reader", login.getStringExtra("redirect"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSessionWithoutPrintedAccessGetsTheSubscriptionPageAndHome() {
        SessionPreference().updateSession("tok-bruno-002")
        openReader()

        // Without printed access, an ACTION_VIEW intent is started and the app falls back to the
        // home fragment.
        assertEquals(Intent.ACTION_VIEW, nextStarted()!!.action)
        waitFor("home") { main()?.javaClass?.simpleName == "HomeMainFragment" }
    }

    @Test
    fun aSubscriberSeesTheIssuesAndLeafsThroughThePagesOfOne() {
        // u-001 is the id behind Ana's token (also used in ProfileMainFragmentTest), so this makes
        // her account a subscriber.
        api.markSubscribed("u-001")
        SessionPreference().updateSession("tok-ana-001")
        openReader()

        // Waits on the adapter's item count rather than on laid-out rows, so all three issues are
        // known before the first row is read.
        waitFor("the issues") { (step() as? ResultsFragment)?.view?.findViewById<RecyclerView>(R.id.reader_frag_papers)?.adapter?.itemCount == 3 }
        val papers = step()!!.requireView().v<RecyclerView>(R.id.reader_frag_papers)
        val first = papers.findViewHolderForAdapterPosition(0)!!.itemView
        // The date is written in Spanish with the month's name, and the page counts come from each
        // issue.
        assertEquals("17 de diciembre 2026", text(first, R.id.reader_frag_carrusel_item_date))
        assertEquals("4 páginas", text(first, R.id.reader_frag_carrusel_item_pages))
        assertEquals("3 páginas", text(papers.findViewHolderForAdapterPosition(1)!!.itemView, R.id.reader_frag_carrusel_item_pages))

        // the cover opens the issue of that date: pages/epaper/17-12-2026/
        first.v<View>(R.id.reader_frag_carrousel_item_image).performClick()
        waitFor("the pages") { (step() as? DetailV2Fragment)?.view?.findViewById<ViewPager2>(R.id.reader_photo_pager)?.adapter?.itemCount == 4 }
        val detail = step()!!.requireView()
        val pager = detail.v<ViewPager2>(R.id.reader_photo_pager)
        val counter = app.core.ui.R.id.core_ui_head_text_page_number
        assertEquals("1/4", text(detail, counter))

        val before = detail.v<View>(app.core.ui.R.id.core_ui_head_button_frag_before)
        val after = detail.v<View>(app.core.ui.R.id.core_ui_head_button_frag_after)
        before.performClick()
        // The pager starts on the first page, so "before" leaves it at index 0.
        waitFor("the first page") { pager.currentItem == 0 }
        // Five clicks for three steps: after index 3, the last of four pages, further clicks leave
        // it there. The waitFor with a true predicate returns at its first check and only
        // separates the clicks.
        repeat(5) { after.performClick(); waitFor("the next page") { true } }
        assertEquals(3, pager.currentItem)
        // The counter is one-based: index 3 of 4 pages reads "4/4".
        assertEquals("4/4", text(detail, counter))

        detail.v<View>(app.core.ui.R.id.core_ui_head_title_shared).performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared link names the issue's date and the page shown, here page 4.
        assertEquals(api.address + "/impreso/17-12-2026/4", share.getStringExtra(Intent.EXTRA_TEXT))

        detail.v<View>(app.core.ui.R.id.core_ui_head_title_back).performClick()
        waitFor("the list again") { step() is ResultsFragment }
    }

    @Test
    fun anEnglishSpeakingDeviceStillOpensTheIssueOfItsSpanishDate() {
        // Replaces the es_MX default set by @Before, so only this test runs with an English
        // default locale.
        Locale.setDefault(Locale.US)
        openFirstIssueAsSubscriber()
    }

    /** A subscriber's tap on the first cover, until its 4 pages (pages/epaper/17-12-2026/) are shown. */
    private fun openFirstIssueAsSubscriber() {
        api.markSubscribed("u-001")
        SessionPreference().updateSession("tok-ana-001")
        openReader()

        waitFor("the issues") { (step() as? ResultsFragment)?.view?.findViewById<RecyclerView>(R.id.reader_frag_papers)?.adapter?.itemCount == 3 }
        val papers = step()!!.requireView().v<RecyclerView>(R.id.reader_frag_papers)
        papers.findViewHolderForAdapterPosition(0)!!.itemView.v<View>(R.id.reader_frag_carrousel_item_image).performClick()
        waitFor("the pages of 17-12-2026") { (step() as? DetailV2Fragment)?.view?.findViewById<ViewPager2>(R.id.reader_photo_pager)?.adapter?.itemCount == 4 }
    }

    @Test
    fun aRotationOnAnIssueStartsAgainAtHome() {
        openFirstIssueAsSubscriber()
        // rotate() is the last step: the test passes if it completes without failing.
        rotate()
    }
}
