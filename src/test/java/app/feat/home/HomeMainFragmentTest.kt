package app.feat.home

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.NewsRepository
import app.core.data.contract.PagesHomeRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.UserProfileRepository
import app.core.data.preference.SessionPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.rest.api.NewsApi
import app.core.data.rest.api.PagesHomeApi
import app.core.data.rest.api.UserProfileApi
import app.core.data.rest.service.RetrofitInstance
import app.core.data.sqlite.database.DatabaseFactory
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.navigation.AppNavigation
import app.feat.home.application.HomeModuleFactory
import app.feat.home.presentation.ui.HomeMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.api.ApiStandIn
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
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(rpa.app.media.R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTENT })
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
        val apiMedia = RetrofitInstance.getApiMedia(app)
        startKoin {
            modules(module {
                factory<PagesHomeRepository> { PagesHomeApi(apiMedia) }
                factory<NewsRepository> { NewsApi(apiMedia) }
                factory<UserProfileRepository> { UserProfileApi(apiMedia) }
                factory<TmpNoteRepository> { TmpNotePreference() }
                factory<SessionLocalRepository> { SessionPreference() }
                factory<FavoriteNoteRepository> { FavoriteNoteDBA() }
            }, HomeModuleFactory().make())
        }
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        AppNavigation.currentActivity = host
        AppNavigation.setupToFragment(host.supportFragmentManager, CONTENT)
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
        val saved = home.rv(R.id.home_frag_prominents).children().map { it.findViewById<View>(app.core.ui.R.id.core_ui_prominent_item_saved)!!.isSelected }
        assertEquals(listOf(false, true), saved.take(2))
    }

    // ---- helpers playing the user's and the device's part ----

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
