package app.feat.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.FavoritePodcastRepository
import app.core.data.contract.PodcastRepository
import app.core.data.contract.TmpPodcastRepository
import app.core.data.preference.TmpPodcastPreference
import app.core.data.rest.api.PodcastApi
import app.core.data.sqlite.dba.FavoritePodcastDBA
import app.core.data.contract.NewsRepository
import app.core.data.contract.PagesHomeRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.UserProfileRepository
import app.core.data.preference.ConfigurationPreference
import app.core.data.preference.SessionPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.rest.api.NewsApi
import app.core.data.rest.api.PagesHomeApi
import app.core.data.rest.api.UserProfileApi
import app.core.data.rest.service.RetrofitInstance
import app.core.data.sqlite.database.DatabaseFactory
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.navigation.AppNavigation
import app.core.navigation.AppReflection
import app.feat.home.presentation.ui.HomeMainFragment
import app.core.ui.R as CoreR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.api.ApiStandIn
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.preference.UtilPreference
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeMainFragmentTest {

    /** Plays the app's container: one content area that AppNavigation fills. */
    class HostActivity : AppCompatActivity() {
        lateinit var drawer: DrawerLayout
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(rpa.app.media.R.style.AppTheme)
            super.onCreate(savedInstanceState)
            drawer = DrawerLayout(this)
            drawer.addView(FrameLayout(this).apply { id = CONTENT })
            drawer.addView(FrameLayout(this), DrawerLayout.LayoutParams(300, -1, GravityCompat.START))
            setContentView(drawer)
        }
    }

    private lateinit var api: ApiStandIn
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        api = ApiStandIn.start(0, Paths.get(ApiStandIn.DEFAULT_DATA_DIR))
        System.setProperty("BASE_URL", api.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        UtilPreference.setSharedPreference(app.getSharedPreferences("default", Context.MODE_PRIVATE))
        offMain { DatabaseFactory.make(app).clearAllTables() }
        AnalyticsUtil.initialize(app)
        // the instance is kept for the process; build it again against this server
        RetrofitInstance::class.java.getDeclaredField("API").apply { isAccessible = true }.set(null, null)
        val apiMedia = RetrofitInstance.getApiMedia(app)
        startKoin {
            modules(module {
                factory<PagesHomeRepository> { PagesHomeApi(apiMedia) }
                factory<NewsRepository> { NewsApi(apiMedia) }
                factory<UserProfileRepository> { UserProfileApi(apiMedia) }
                factory<TmpNoteRepository> { TmpNotePreference() }
                factory<SessionLocalRepository> { SessionPreference() }
                factory<FavoriteNoteRepository> { FavoriteNoteDBA() }
                factory<ConfigurationLocalRepository> { ConfigurationPreference() }
                factory<PodcastRepository> { PodcastApi(apiMedia) }
                factory<TmpPodcastRepository> { TmpPodcastPreference() }
                factory<FavoritePodcastRepository> { FavoritePodcastDBA() }
            })
            // the features these tests reach, loaded as the app's MasterApplication loads them
            modules(listOf("Home", "Detail", "Podcast").map { feat ->
                val factory = Class.forName(AppReflection.getClassModuleFactory(feat))
                factory.getMethod("make").invoke(factory.getDeclaredConstructor().newInstance()) as Module
            })
        }
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        AppNavigation.currentActivity = host
        AppNavigation.setupToFragment(host.supportFragmentManager, CONTENT)
        AppNavigation.setDrawerMain(host.drawer)
    }

    @After
    fun tearDown() {
        stopKoin()
        api.stop()
    }

    @Test
    fun normalHomeFillsEverySectionAndMarksSavedFavourites() {
        offMain { FavoriteNoteDBA().saveFavoriteNote(app.core.data.sqlite.dto.FavoriteNoteDto("n1002", "t", "s", "u")) }
        AppNavigation.launchHome()
        val home = waitForHome()
        waitFor("recent list") { home.rv(R.id.home_frag_notes).childCount > 0 }

        assertEquals(listOf("Nación", "Mundo", "Deportes", "Clima"), home.rv(R.id.home_frag_tags_main).texts(R.id.home_frag_tag_main_label))
        assertEquals(3, home.rv(R.id.home_frag_carousel).adapter!!.itemCount)
        assertEquals(4, home.rv(R.id.home_frag_prominents).adapter!!.itemCount)
        assertEquals(8, home.rv(R.id.home_frag_recents).adapter!!.itemCount)
        assertEquals(3, home.rv(R.id.home_frag_opinions).adapter!!.itemCount)
        assertEquals(2, home.rv(R.id.home_frag_notes).adapter!!.itemCount)
        val saved = home.rv(R.id.home_frag_prominents).children().map { it.findViewById<View>(CoreR.id.core_ui_prominent_item_saved)!!.isSelected }
        assertEquals(listOf(false, true), saved.take(2))
    }


    @Test
    fun sectionFilterFromExtrasRefillsCarouselAndLatest() {
        AppNavigation.launchHomeWithExtras(Bundle().apply {
            putString("HOME_MODE", "SECTION")
            putString("HOME_SECTION_FILTER_TYPE", "section")
            putString("HOME_SECTION_FILTER_VALUE", "/deportes")
        })
        val home = waitForHome()
        waitFor("filtered latest") { home.vm.state.value == 205 && home.rv(R.id.home_frag_recents).childCount > 0 }

        assertEquals(listOf("Deportes", "Deportes"), home.rv(R.id.home_frag_recents).texts(CoreR.id.core_ui_prominent_item_tag))
        assertEquals(2, home.rv(R.id.home_frag_carousel).adapter!!.itemCount)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.home_frag_prominents_title)!!.visibility)
    }

    @Test
    fun tagTapFiltersLatestByThatTag() {
        AppNavigation.launchHome()
        val home = waitForHome()
        waitFor("tags") { home.rv(R.id.home_frag_tags_main).childCount == 4 }

        home.rv(R.id.home_frag_tags_main).children()[3].findViewById<View>(R.id.home_frag_tag_main_label)!!.performClick()
        waitFor("filtered latest") { home.vm.state.value == 205 && home.rv(R.id.home_frag_recents).adapter!!.itemCount == 3 }

        assertEquals(listOf("Nación", "Mundo", "Estados"), home.rv(R.id.home_frag_recents).texts(CoreR.id.core_ui_prominent_item_tag))
    }

    @Test
    fun plusModeWithoutLoginGoesToLoginWithRedirectHome() {
        AppNavigation.launchHomeWithExtras(Bundle().apply { putString("HOME_MODE", "PLUS") })
        waitForHome()
        waitFor("login") { host.isFinishing }

        val login = shadowOf(host).nextStartedActivity
        assertEquals("app.feat.login.presentation.ui.LoginMainActivity", login.component!!.className)
        assertEquals("Home", login.getStringExtra("redirect"))
    }

    @Test
    fun plusModeUnsubscribedOpensSubscriptionPageAndNormalHome() {
        SessionPreference().updateSession("tok-bruno-002")
        AppNavigation.launchHomeWithExtras(Bundle().apply { putString("HOME_MODE", "PLUS") })
        val home = waitForHome()
        waitFor("normal home") { home.vm.state.value == 102 && home.rv(R.id.home_frag_tags_main).childCount == 4 }

        val page = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://www.newspaper.example/subscriptions/", page.dataString)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.home_frag_bar_plus)!!.visibility)
    }

    @Test
    fun plusModeSubscribedShowsHomePlus() {
        SessionPreference().updateSession("tok-bruno-002")
        api.markSubscribed("u-002")
        AppNavigation.launchHomeWithExtras(Bundle().apply { putString("HOME_MODE", "PLUS") })
        val home = waitForHome()
        waitFor("home plus") { home.vm.state.value == 502 && home.rv(R.id.home_frag_tags_main).childCount == 2 }

        assertEquals(listOf("Economía", "Tecnología"), home.rv(R.id.home_frag_tags_main).texts(R.id.home_frag_tag_main_label))
        assertEquals(2, home.rv(R.id.home_frag_carousel).adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.home_frag_bar_plus)!!.visibility)
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.home_frag_menu_bottom_container)!!.visibility)
    }

    @Test
    fun openingACarouselNoteKeepsItsIdAndShowsDetail() {
        AppNavigation.launchHome()
        val home = waitForHome()
        waitFor("carousel") { home.rv(R.id.home_frag_carousel).childCount > 0 }

        (home.rv(R.id.home_frag_carousel).children()[0] as ViewGroup).getChildAt(0).performClick()
        waitFor("detail") { host.supportFragmentManager.findFragmentById(CONTENT) !is HomeMainFragment }

        assertEquals("n1001", TmpNotePreference().getNoteId())
        assertEquals("app.feat.detail.presentation.ui.DetailMainFragment", host.supportFragmentManager.findFragmentById(CONTENT)!!::class.java.name)
    }

    @Test
    fun favouritesAreSavedAndRemovedFromFeaturedLatestAndNoImageItems() {
        AppNavigation.launchHome()
        val home = waitForHome()
        waitFor("lists") { home.rv(R.id.home_frag_notes).childCount == 2 && home.rv(R.id.home_frag_recents).childCount > 0 }
        val featured = home.rv(R.id.home_frag_prominents).children()[0].findViewById<View>(CoreR.id.core_ui_prominent_item_saved)!!
        val latest = home.rv(R.id.home_frag_recents).children()[1].findViewById<View>(CoreR.id.core_ui_prominent_item_saved)!!
        val noImage = home.rv(R.id.home_frag_notes).children()[0].findViewById<ImageView>(R.id.home_frag_note_item_is_save)!!

        for ((icon, id) in listOf(featured to "n1001", latest to latestId(home), noImage to "n1008")) {
            icon.performClick()
            waitFor("$id saved") { offMain { FavoriteNoteDBA().isFavoriteNote(id) } && home.vm.isWorking.value == false }
            assertTrue(icon.isSelected || icon == noImage)
            icon.performClick()
            waitFor("$id removed") { !offMain { FavoriteNoteDBA().isFavoriteNote(id) } && home.vm.isWorking.value == false }
        }
        assertEquals(emptyList<Any>(), offMain { FavoriteNoteDBA().getFavoriteNotes("") })
    }

    @Test
    fun headerSubscriptionBoxRefreshAndBack() {
        AppNavigation.launchHome()
        val home = waitForHome()
        waitFor("home") { home.vm.state.value == 102 }

        home.requireView().findViewById<View>(CoreR.id.core_ui_open_menu)!!.performClick()
        waitFor("drawer") { host.drawer.computeScroll(); host.drawer.isDrawerOpen(GravityCompat.START) }

        home.requireView().findViewById<View>(R.id.home_frag_subscription)!!.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(host).nextStartedActivity.action)

        val swipe = home.requireView().findViewById<SwipeRefreshLayout>(R.id.home_frag_swipe_refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("new home") { host.supportFragmentManager.findFragmentById(CONTENT).let { it is HomeMainFragment && it !== home } }
        val refreshed = waitForHome()
        waitFor("refreshed home") { refreshed.vm.state.value == 102 && refreshed.vm.isWorking.value == false }

        host.onBackPressedDispatcher.onBackPressed()
        waitFor("app left") { host.isFinishing }
    }

    @Test
    fun bannerAndSubscriptionBoxFollowTheAccessModel() {
        AppNavigation.launchHome()
        var home = waitForHome()
        waitFor("home") { home.vm.state.value == 102 }
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.adView)!!.visibility)

        SessionPreference().updateSession("tok-bruno-002")
        api.markSubscribed("u-002")
        AppNavigation.launchHome()
        waitFor("second home") { host.supportFragmentManager.findFragmentById(CONTENT) !== home }
        home = waitForHome()
        waitFor("home") { home.vm.state.value == 102 }
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.adView)!!.visibility)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.home_frag_subscription_container)!!.visibility)
    }

    @Test
    fun plusBottomBarHomeItemReturnsToNormalHomeAndMicrophoneOpensPodcast() {
        SessionPreference().updateSession("tok-bruno-002")
        api.markSubscribed("u-002")
        AppNavigation.launchHomeWithExtras(Bundle().apply { putString("HOME_MODE", "PLUS") })
        var home = waitForHome()
        waitFor("home plus") { home.vm.state.value == 502 && home.vm.isWorking.value == false }

        home.requireView().findViewById<View>(R.id.home_frag_menu_item_home)!!.performClick()
        waitFor("normal home") { host.supportFragmentManager.findFragmentById(CONTENT).let { it is HomeMainFragment && it !== home } }
        assertEquals("NORMAL", waitForHome().requireArguments().getString("HOME_MODE"))

        AppNavigation.launchHomeWithExtras(Bundle().apply { putString("HOME_MODE", "PLUS") })
        waitFor("plus again") { host.supportFragmentManager.findFragmentById(CONTENT).let { it is HomeMainFragment && it.arguments?.getString("HOME_MODE") == "PLUS" } }
        home = waitForHome()
        waitFor("home plus") { home.vm.state.value == 502 && home.vm.isWorking.value == false }
        home.requireView().findViewById<View>(R.id.home_frag_menu_item_microphone)!!.performClick()
        waitFor("podcast") { host.supportFragmentManager.findFragmentById(CONTENT)!!::class.java.name == "app.feat.podcast.presentation.ui.PodcastMainFragment" }
    }

    // ---- helpers playing the user's and the device's part ----

    private fun latestId(home: HomeMainFragment) = home.vm.getRecentData()[1].id

    private fun waitForHome(): HomeMainFragment {
        waitFor("home fragment") { host.supportFragmentManager.findFragmentById(CONTENT) is HomeMainFragment }
        return host.supportFragmentManager.findFragmentById(CONTENT) as HomeMainFragment
    }

    private fun HomeMainFragment.rv(id: Int): RecyclerView = requireView().findViewById<RecyclerView>(id)!!

    private fun RecyclerView.children(): List<View> = (0 until childCount).map { getChildAt(it) }

    private fun RecyclerView.texts(id: Int): List<String> = children().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun <T> offMain(f: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { f() }).get()

    private companion object {
        const val CONTENT = 0x0a000001
    }
}
