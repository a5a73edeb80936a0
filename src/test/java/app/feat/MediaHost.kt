package app.feat

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.data.contract.AppRepository
import app.core.data.contract.BaseRepository
import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.EPaperRepository
import app.core.data.contract.FaqRepository
import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.FavoritePodcastRepository
import app.core.data.contract.FavoriteVideoRepository
import app.core.data.contract.GalleryRepository
import app.core.data.contract.InitRepository
import app.core.data.contract.MenuLocalRepository
import app.core.data.contract.NewsRepository
import app.core.data.contract.NewsletterRepository
import app.core.data.contract.PagesHomeRepository
import app.core.data.contract.PodcastRepository
import app.core.data.contract.PrivacyAlertRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TermsRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.TmpPodcastRepository
import app.core.data.contract.UserProfileRepository
import app.core.data.contract.VideosRepository
import app.core.data.contract.WelcomeRepository
import app.core.data.preference.ConfigurationPreference
import app.core.data.preference.MenuPreference
import app.core.data.preference.SessionPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.preference.TmpPodcastPreference
import app.core.data.rest.api.AppApi
import app.core.data.rest.api.BaseApi
import app.core.data.rest.api.EPaperApi
import app.core.data.rest.api.FaqApi
import app.core.data.rest.api.GalleryApi
import app.core.data.rest.api.InitApi
import app.core.data.rest.api.NewsApi
import app.core.data.rest.api.NewsletterApi
import app.core.data.rest.api.PagesHomeApi
import app.core.data.rest.api.PodcastApi
import app.core.data.rest.api.PrivacyAlertApi
import app.core.data.rest.api.TermsApi
import app.core.data.rest.api.UserProfileApi
import app.core.data.rest.api.VideosApi
import app.core.data.rest.api.WelcomeApi
import app.core.data.rest.service.RetrofitInstance
import app.core.data.sqlite.database.DatabaseFactory
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.sqlite.dba.FavoritePodcastDBA
import app.core.data.sqlite.dba.FavoriteVideoDBA
import app.core.navigation.AppNavigation
import app.core.navigation.Feats
import app.feat.podcast.R as PodcastR
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.api.ApiStandIn
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.arch.application.AppReflection
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.preference.UtilPreference
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Plays the device's and the app's part for the media tests while AppApplication and
 * ContainerMainMainActivity are not in the build: the stand-in API as BASE_URL, the database and
 * preferences and analytics AppApplication.onCreate opens, its repository module plus the module factory of every
 * feature of Feats that is compiled (as MasterApplication.configModules loads them), and a plain
 * AppCompatActivity whose container, bottom bar and drawer AppNavigation drives.
 */
class MediaHost {
    val app: Context = RuntimeEnvironment.getApplication()
    val api: ApiStandIn = ApiStandIn.start(0, Paths.get(ApiStandIn.DEFAULT_DATA_DIR))
    lateinit var activity: AppCompatActivity
    lateinit var drawer: DrawerLayout
    val bottomBar = View(app)
    private val containerId = View.generateViewId()

    fun start(): MediaHost {
        System.setProperty("BASE_URL", api.baseUrl)
        // RetrofitInstance keeps its ApiServer for the process: build it again against this server
        RetrofitInstance::class.java.getDeclaredField("API").apply { isAccessible = true }.set(null, null)
        offMain { DatabaseFactory.make(app).clearAllTables() }
        UtilPreference.setSharedPreference(app.getSharedPreferences("default", Context.MODE_PRIVATE))
        AnalyticsUtil.initialize(app)
        startKoin {
            androidContext(app)
            modules(listOf(repositories()) + compiledFeatureModules())
        }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = containerId }
        drawer = DrawerLayout(activity)
        drawer.addView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(container, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(bottomBar, LinearLayout.LayoutParams(-1, 100))
        }, DrawerLayout.LayoutParams(-1, -1))
        drawer.addView(View(activity), DrawerLayout.LayoutParams(300, -1, GravityCompat.START))
        activity.setContentView(drawer)
        AppNavigation.currentActivity = activity
        AppNavigation.setupToFragment(activity.supportFragmentManager, containerId)
        AppNavigation.setContentBottomBar(bottomBar)
        AppNavigation.setDrawerMain(drawer)
        // the device's part: MediaPlayer under Robolectric plays only data sources it was told about
        PodcastApi(RetrofitInstance.getApiMedia(app)).pages().podcastNewsList.forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(it.mp3)), ShadowMediaPlayer.MediaInfo(60_000, 0))
        }
        return this
    }

    fun stop() {
        stopKoin()
        api.stop()
        System.clearProperty("BASE_URL")
        ShadowMediaPlayer.resetStaticState()
    }

    private fun repositories(): Module {
        val apiMedia = RetrofitInstance.getApiMedia(app)
        return module {
            factory<AppRepository> { AppApi(apiMedia) }
            factory<BaseRepository> { BaseApi(apiMedia) }
            factory<GalleryRepository> { GalleryApi(apiMedia) }
            factory<InitRepository> { InitApi(apiMedia) }
            factory<PagesHomeRepository> { PagesHomeApi(apiMedia) }
            factory<NewsRepository> { NewsApi(apiMedia) }
            factory<NewsletterRepository> { NewsletterApi(apiMedia) }
            factory<WelcomeRepository> { WelcomeApi(apiMedia) }
            factory<TermsRepository> { TermsApi(apiMedia) }
            factory<PrivacyAlertRepository> { PrivacyAlertApi(apiMedia) }
            factory<FaqRepository> { FaqApi(apiMedia) }
            factory<UserProfileRepository> { UserProfileApi(apiMedia) }
            factory<PodcastRepository> { PodcastApi(apiMedia) }
            factory<VideosRepository> { VideosApi(apiMedia) }
            factory<EPaperRepository> { EPaperApi(apiMedia) }
            factory<MenuLocalRepository> { MenuPreference() }
            factory<TmpNoteRepository> { TmpNotePreference() }
            factory<TmpPodcastRepository> { TmpPodcastPreference() }
            factory<ConfigurationLocalRepository> { ConfigurationPreference() }
            factory<SessionLocalRepository> { SessionPreference() }
            factory<FavoriteNoteRepository> { FavoriteNoteDBA() }
            factory<FavoritePodcastRepository> { FavoritePodcastDBA() }
            factory<FavoriteVideoRepository> { FavoriteVideoDBA() }
        }
    }

    private fun compiledFeatureModules(): List<Module> =
        Feats::class.java.declaredFields.filter { it.name != "INSTANCE" }.mapNotNull { field ->
            val factory = runCatching { Class.forName(AppReflection.getClassModuleFactory(field.get(null) as String)) }.getOrNull()
            factory?.let { it.getMethod("make").invoke(it.getDeclaredConstructor().newInstance()) as Module }
        }

    /** The feature's main fragment shown in the app's container. */
    fun main(): Fragment? = AppNavigation.currentFragment

    /** The sub-screen the feature's main fragment shows in its container_step. */
    fun step(): Fragment? = main()?.let { if (it.isAdded) it.childFragmentManager.findFragmentById(PodcastR.id.container_step) else null }

    fun <T : View> view(id: Int): T = step()!!.requireView().findViewById<T>(id)!!

    /** Row i of the list inside the include with id includeId. */
    fun row(includeId: Int, i: Int): View =
        view<View>(includeId).findViewById<RecyclerView>(PodcastR.id.podcast_frag_results)!!.getChildAt(i)

    fun rows(includeId: Int): Int =
        view<View>(includeId).findViewById<RecyclerView>(PodcastR.id.podcast_frag_results)!!.childCount

    /**
     * Runs the main looper (its clock too) until cond holds and no screen's view model is working
     * (while it works, the screen ignores taps and back).
     */
    fun waitFor(what: String, cond: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            val idle = runCatching { activity.supportFragmentManager.fragments.all(::idle) }.getOrDefault(false)
            if (idle && runCatching(cond).getOrDefault(false)) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun idle(f: Fragment): Boolean =
        (f as? ParentFragment)?.vmParent?.isWorking?.value != true && (!f.isAdded || f.childFragmentManager.fragments.all(::idle))

    /** The first view of type T in the main fragment. */
    inline fun <reified T : View> first(): T? = first(main()?.view, T::class.java)

    fun <T : View> first(root: View?, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { first(root.getChildAt(it), type) }
        else -> null
    }

    /**
     * The main fragment the app asked for after action: the one shown, or, while that feature is
     * not yet in the build, the one AppParentNavigation could not find by its class name.
     */
    fun requestedMainFragment(action: () -> Unit): String {
        val before = main()
        return try {
            action()
            waitFor("another feature") { main() !== before }
            main()!!.javaClass.name
        } catch (e: Throwable) {
            var cause: Throwable? = e
            while (cause != null && cause !is ClassNotFoundException) cause = cause.cause
            cause?.message ?: throw e
        }
    }

    companion object {
        fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

        /** Room refuses the main thread, so the tests read and write it where the app does: off it. */
        fun <T> offMain(f: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { f() }).get()
    }
}
