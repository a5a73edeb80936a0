package app.feat.detail

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.NewsRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.UserProfileRepository
import app.core.data.preference.ConfigurationPreference
import app.core.data.preference.SessionPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.rest.api.NewsApi
import app.core.data.rest.api.UserProfileApi
import app.core.data.rest.service.RetrofitInstance
import app.core.data.sqlite.database.DatabaseFactory
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.navigation.AppNavigation
import app.core.navigation.AppReflection
import app.core.navigation.Feats
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandIn
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.preference.UtilPreference
import java.nio.file.Paths
import java.time.Duration

/**
 * Plays the device's and the Application's part for the Detail tests: the stand-in API, the app's
 * preferences, Room and Koin set up as AppApplication does (core repositories plus the module the
 * app loads by reflection for Feats.DETAIL), and an activity whose container AppNavigation shows
 * features in, as ContainerMainMainActivity does.
 */
class DetailHost {
    val api: ApiStandIn = ApiStandIn.start(0, Paths.get(ApiStandIn.DEFAULT_DATA_DIR))
    val app: Context = RuntimeEnvironment.getApplication()
    lateinit var activity: AppCompatActivity
    private val containerId = View.generateViewId()

    init {
        System.setProperty("BASE_URL", api.baseUrl)
        // both are kept for the process: build them again for this test's application and server
        RetrofitInstance::class.java.getDeclaredField("API").apply { isAccessible = true }.set(null, null)
        DatabaseFactory::class.java.getDeclaredField("databaseInstance").apply { isAccessible = true }.set(null, null)
        DatabaseFactory.make(app)
        UtilPreference.setSharedPreference(app.getSharedPreferences("default", Context.MODE_PRIVATE))
        AnalyticsUtil.initialize(app)
        val apiMedia = RetrofitInstance.getApiMedia(app)
        val core = module {
            factory<NewsRepository> { NewsApi(apiMedia) }
            factory<UserProfileRepository> { UserProfileApi(apiMedia) }
            factory<TmpNoteRepository> { TmpNotePreference() }
            factory<ConfigurationLocalRepository> { ConfigurationPreference() }
            factory<SessionLocalRepository> { SessionPreference() }
            factory<FavoriteNoteRepository> { FavoriteNoteDBA() }
        }
        val factory = Class.forName(AppReflection.getClassModuleFactory(Feats.DETAIL))
        val detail = factory.getMethod("make").invoke(factory.getDeclaredConstructor().newInstance()) as Module
        startKoin {
            androidContext(app)
            modules(core, detail)
        }
    }

    /** Stores the note as Home does before launchDetail, then opens Detail in the host. */
    fun openNote(noteId: String, origin: String = "", session: String = ""): Fragment {
        SessionPreference().updateSession(session)
        TmpNotePreference().setNoteId(noteId)
        TmpNotePreference().setOrigin(origin)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        AppNavigation.currentActivity = activity
        AppNavigation.setupToFragment(activity.supportFragmentManager, containerId)
        AppNavigation.launchDetail()
        idle()
        return shown()!!
    }

    fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(containerId)

    val pager: ViewPager2 get() = shown()!!.requireView().findViewById(R.id.detail_pager)

    /** The page fragment at the pager's current position, once its note has loaded. */
    fun page(position: Int = pager.currentItem): Fragment {
        waitFor("page $position") {
            val f = shown()?.childFragmentManager?.findFragmentByTag("f$position")
            f?.view?.findViewById<View>(R.id.detail_sub_other_progress)?.visibility == View.GONE &&
                f.view?.findViewById<RecyclerView>(R.id.detail_sub_other_content)?.adapter != null
        }
        return shown()!!.childFragmentManager.findFragmentByTag("f$position")!!
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper while the view models work on their background threads. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            idle()
            Thread.sleep(10)
        }
    }

    fun close() {
        stopKoin()
        api.stop()
    }
}
