/*
 * Exercises the home fragment inside the container against the test API. It covers section
 * contents and counts on the normal home, filtering the latest list by a side-menu section or a
 * tag, the plus-mode gate for guests and for unsubscribed and subscribed sessions, favourites
 * saved and removed from three kinds of rows, and the header, refresh, banner and bottom-bar
 * actions. home() reads main() again on every call, so after a refresh or navigation it returns
 * the new fragment. Most waits pair a view-model state value with a list's child or item count, so
 * both the data and its binding are in place before asserting.
 */
package app.feat.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.data.preference.MenuPreference
import app.core.data.preference.SessionPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.preference.model.MenuCategoryModelPreference
import app.core.data.preference.model.MenuItemModelPreference
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.feat.FlowTest
import app.feat.home.presentation.ui.HomeMainFragment
import app.core.ui.R as CoreR
import com.ismaeldivita.chipnavigation.ChipNavigationBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeMainFragmentTest : FlowTest() {

    @Test
    fun normalHomeFillsEverySectionAndMarksSavedFavourites() {
        // Seeds n1002 as a favourite before the container starts, so the second featured row binds
        // as saved.
        offMain { FavoriteNoteDBA().saveFavoriteNote(app.core.data.sqlite.dto.FavoriteNoteDto("n1002", "t", "s", "u")) }
        containerMain()
        // Only this list's bound children are awaited. The counts below come from the adapters,
        // not from laid-out rows.
        waitFor("recent list") { home().rv(R.id.home_frag_notes).childCount > 0 }

        assertEquals(listOf("Nación", "Mundo", "Deportes", "Clima"), home().rv(R.id.home_frag_tags_main).texts(R.id.home_frag_tag_main_label))
        assertEquals(3, home().rv(R.id.home_frag_carousel).adapter!!.itemCount)
        assertEquals(4, home().rv(R.id.home_frag_prominents).adapter!!.itemCount)
        assertEquals(8, home().rv(R.id.home_frag_recents).adapter!!.itemCount)
        assertEquals(3, home().rv(R.id.home_frag_opinions).adapter!!.itemCount)
        assertEquals(2, home().rv(R.id.home_frag_notes).adapter!!.itemCount)
        // Reads saved marks only from rows laid out at this point, then keeps the first two: n1001
        // unsaved, n1002 saved.
        val saved = home().rv(R.id.home_frag_prominents).children().map { it.findViewById<View>(CoreR.id.core_ui_prominent_item_saved)!!.isSelected }
        assertEquals(listOf(false, true), saved.take(2))
    }

    @Test
    fun sideMenuSectionRefillsCarouselAndLatest() {
        // Replaces the stored menu with one category holding only the Deportes section, so the
        // side menu shows exactly one row.
        MenuPreference().update(listOf(MenuCategoryModelPreference("nav-mobile-app", "Noticias", listOf(MenuItemModelPreference("Deportes", "/deportes", "section")))))
        // The container starts with an UnderConstruction redirect. It is the tap on the section
        // below that brings up the filtered home.
        containerMain("UnderConstruction")
        val sections = activity.findViewById<RecyclerView>(R.id.side_menu_rv_sub_categories)
        waitFor("the menu's sections") { sections.childCount == 1 }

        sections.getChildAt(0).findViewById<View>(R.id.side_menu_section_label).performClick()
        // Waits for view-model state 205 together with bound latest rows.
        waitFor("filtered latest") { home().vm.state.value == 205 && home().rv(R.id.home_frag_recents).childCount > 0 }

        // Every bound latest row carries the section's tag. The carousel is refilled with two
        // notes, and the featured title is hidden.
        assertEquals(listOf("Deportes", "Deportes"), home().rv(R.id.home_frag_recents).texts(CoreR.id.core_ui_prominent_item_tag))
        assertEquals(2, home().rv(R.id.home_frag_carousel).adapter!!.itemCount)
        assertEquals(View.GONE, home().requireView().findViewById<View>(R.id.home_frag_prominents_title)!!.visibility)
    }

    @Test
    fun tagTapFiltersLatestByThatTag() {
        containerMain()
        waitFor("tags") { home().rv(R.id.home_frag_tags_main).childCount == 4 }

        // Taps the fourth tag, Clima, in the order checked in the first test.
        home().rv(R.id.home_frag_tags_main).children()[3].findViewById<View>(R.id.home_frag_tag_main_label)!!.performClick()
        waitFor("filtered latest") { home().vm.state.value == 205 && home().rv(R.id.home_frag_recents).adapter!!.itemCount == 3 }

        // The tags shown are those of the three returned notes, not the tapped label.
        assertEquals(listOf("Nación", "Mundo", "Estados"), home().rv(R.id.home_frag_recents).texts(CoreR.id.core_ui_prominent_item_tag))
    }

    @Test
    fun plusModeWithoutLoginGoesToLoginWithRedirectHome() {
        // The Home redirect asks for plus mode. With no stored session, the container finishes and
        // starts login with redirect Home.
        containerMain("Home")
        waitFor("login") { activity.isFinishing }

        val login = nextStarted()!!
        assertEquals("app.feat.login.presentation.ui.LoginMainActivity", login.component!!.className)
        assertEquals("Home", login.getStringExtra("redirect"))
    }

    @Test
    fun plusModeUnsubscribedOpensSubscriptionPageAndNormalHome() {
        SessionPreference().updateSession("tok-bruno-002")
        containerMain("Home")
        // State 102 with four tags is the normal home, which is expected after the subscription
        // page has been started.
        waitFor("normal home") { home().vm.state.value == 102 && home().rv(R.id.home_frag_tags_main).childCount == 4 }

        val page = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://www.newspaper.example/subscriptions/", page.dataString)
        assertEquals(View.GONE, home().requireView().findViewById<View>(R.id.home_frag_bar_plus)!!.visibility)
    }

    @Test
    fun plusModeSubscribedShowsHomePlusInsteadOfTheAppBar() {
        SessionPreference().updateSession("tok-bruno-002")
        // Marks u-002 as subscribed on the test API before the container starts, so the plus home
        // loads with state 502 and two tags.
        api.markSubscribed("u-002")
        containerMain("Home")
        waitFor("home plus") { home().vm.state.value == 502 && home().rv(R.id.home_frag_tags_main).childCount == 2 }

        assertEquals(listOf("Economía", "Tecnología"), home().rv(R.id.home_frag_tags_main).texts(R.id.home_frag_tag_main_label))
        assertEquals(2, home().rv(R.id.home_frag_carousel).adapter!!.itemCount)
        assertEquals(View.VISIBLE, home().requireView().findViewById<View>(R.id.home_frag_bar_plus)!!.visibility)
        assertEquals(View.VISIBLE, home().requireView().findViewById<View>(R.id.home_frag_menu_bottom_container)!!.visibility)
        // In plus mode the fragment's own bottom bar is shown and the activity's bottom menu is
        // hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.menu_main_bottom).visibility)
    }

    @Test
    fun openingACarouselNoteKeepsItsIdAndShowsDetail() {
        containerMain()
        waitFor("carousel") { home().rv(R.id.home_frag_carousel).childCount > 0 }

        // The first child of the carousel row is the tappable view. opened returns the class name
        // of the fragment shown after the tap.
        val opened = opened { (home().rv(R.id.home_frag_carousel).children()[0] as ViewGroup).getChildAt(0).performClick() }

        assertEquals("app.feat.detail.presentation.ui.DetailMainFragment", opened)
        // The tap stores n1001 as the note to open before Detail is shown.
        assertEquals("n1001", TmpNotePreference().getNoteId())
    }

    @Test
    fun favouritesAreSavedAndRemovedFromFeaturedLatestAndNoImageItems() {
        containerMain()
        waitFor("lists") { home().rv(R.id.home_frag_notes).childCount == 2 && home().rv(R.id.home_frag_recents).childCount > 0 }
        val featured = home().rv(R.id.home_frag_prominents).children()[0].findViewById<View>(CoreR.id.core_ui_prominent_item_saved)!!
        val latest = home().rv(R.id.home_frag_recents).children()[1].findViewById<View>(CoreR.id.core_ui_prominent_item_saved)!!
        val noImage = home().rv(R.id.home_frag_notes).children()[0].findViewById<ImageView>(R.id.home_frag_note_item_is_save)!!

        // Each pair is a saved icon and the id it should save. The latest row's id is read from
        // the view model's list rather than fixed in the test.
        for ((icon, id) in listOf(featured to "n1001", latest to home().vm.getRecentData()[1].id, noImage to "n1008")) {
            icon.performClick()
            waitFor("$id saved") { offMain { FavoriteNoteDBA().isFavoriteNote(id) } }
            // The no-image row's icon is only checked through the database change, not for
            // selection.
            assertTrue(icon.isSelected || icon == noImage)
            icon.performClick()
            waitFor("$id removed") { !offMain { FavoriteNoteDBA().isFavoriteNote(id) } }
        }
        // Every save in the loop was undone, so the table must end up empty.
        assertEquals(emptyList<Any>(), offMain { FavoriteNoteDBA().getFavoriteNotes("") })
    }

    @Test
    fun aSavedLatestNoteStaysMarkedWhenItsRowIsBoundAgain() {
        containerMain()
        val latest = home().rv(R.id.home_frag_recents)
        // A lambda, so the holder at position 1 is looked up again after the rebind instead of
        // reusing the old view.
        val saved = { latest.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(CoreR.id.core_ui_prominent_item_saved)!! }
        waitFor("latest") { latest.childCount > 1 }
        saved().performClick()
        waitFor("saved") { offMain { FavoriteNoteDBA().isFavoriteNote(home().vm.getRecentData()[1].id) } }

        // Forces row 1 to bind again. The wait then lets layout finish before the mark is read.
        latest.adapter!!.notifyItemChanged(1)
        waitFor("bound again") { !latest.isLayoutRequested }
        assertTrue(saved().isSelected)
    }

    @Test
    fun headerSubscriptionBoxRefreshAndBack() {
        containerMain()
        val home = home()
        waitFor("home") { home.vm.state.value == 102 }

        home.requireView().findViewById<View>(CoreR.id.core_ui_open_menu)!!.performClick()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // computeScroll advances the drawer's settling on each check, so the wait can see the
        // drawer reach its open state.
        waitFor("drawer") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }

        home.requireView().findViewById<View>(R.id.home_frag_subscription)!!.performClick()
        assertEquals(Intent.ACTION_VIEW, nextStarted()!!.action)

        val swipe = home.requireView().findViewById<SwipeRefreshLayout>(R.id.home_frag_swipe_refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh must replace the fragment: the wait needs a new instance, not the captured
        // home, back at state 102.
        waitFor("refreshed home") { home().let { it !== home && it.vm.state.value == 102 } }

        // Back on home leaves the app, which finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("app left") { activity.isFinishing }
    }

    @Test
    fun bannerAndSubscriptionBoxFollowTheAccessModel() {
        containerMain()
        waitFor("home") { home().vm.state.value == 102 }
        // With no session the banner is shown.
        assertEquals(View.VISIBLE, home().requireView().findViewById<View>(R.id.adView)!!.visibility)

        SessionPreference().updateSession("tok-bruno-002")
        api.markSubscribed("u-002")
        // Leaving for the microphone item and returning to home rebuilds home, so it picks up the
        // new session and subscription.
        opened { activity.findViewById<View>(R.id.container_main_feat_menu_item_microphone).performClick() }
        opened { activity.findViewById<View>(R.id.container_main_feat_menu_item_home).performClick() }
        waitFor("home") { home().vm.state.value == 102 }
        assertEquals(View.GONE, home().requireView().findViewById<View>(R.id.adView)!!.visibility)
        assertEquals(View.GONE, home().requireView().findViewById<View>(R.id.home_frag_subscription_container)!!.visibility)
    }

    @Test
    fun plusBottomBarHomeItemReturnsToNormalHomeAndMicrophoneOpensPodcast() {
        SessionPreference().updateSession("tok-bruno-002")
        api.markSubscribed("u-002")
        containerMain("Home")
        waitFor("home plus") { home().vm.state.value == 502 }

        opened { home().requireView().findViewById<View>(R.id.home_frag_menu_item_home)!!.performClick() }
        // The plus bar's home item reopens home with HOME_MODE set to NORMAL in its arguments.
        assertEquals("NORMAL", home().requireArguments().getString("HOME_MODE"))
        waitFor("normal home") { home().vm.state.value == 102 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.menu_main_bottom).visibility)

        // The side menu's plus entry brings plus mode back before the microphone item is tried.
        opened { activity.findViewById<View>(R.id.side_menu_sala_plus).performClick() }
        waitFor("home plus") { home().vm.state.value == 502 }
        val podcast = opened { home().requireView().findViewById<View>(R.id.home_frag_menu_item_microphone)!!.performClick() }
        assertEquals("app.feat.podcast.presentation.ui.PodcastMainFragment", podcast)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.menu_main_bottom).visibility)
        // The plus bar's microphone item opens podcast, and the activity's bottom bar then shows
        // with its microphone item selected.
        assertEquals(R.id.container_main_feat_menu_item_microphone, activity.findViewById<ChipNavigationBar>(R.id.content_main_feat_menu_bottom).selectedItemId)
    }

    /**
     * Casts the container's current main fragment, and throws ClassCastException if another
     * fragment is shown.
     */
    private fun home() = main() as HomeMainFragment

    private fun HomeMainFragment.rv(id: Int): RecyclerView = requireView().findViewById<RecyclerView>(id)!!

    private fun RecyclerView.children(): List<View> = (0 until childCount).map { getChildAt(it) }

    /**
     * Rows without that view are skipped, so the result can be shorter than the child count.
     */
    private fun RecyclerView.texts(id: Int): List<String> = children().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }
}
