package app.feat

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.data.contract.*
import app.core.data.preference.ConfigurationPreference
import app.core.data.preference.MenuPreference
import app.core.data.preference.SessionPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.preference.TmpPodcastPreference
import app.core.data.rest.api.*
import app.core.data.rest.service.RetrofitInstance
import app.core.data.sqlite.database.DatabaseFactory
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.sqlite.dba.FavoritePodcastDBA
import app.core.data.sqlite.dba.FavoriteVideoDBA
import app.core.navigation.AppNavigation
import app.core.navigation.Feats
import zenmelia.lib.arch.application.AppReflection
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
import zenmelia.lib.preference.UtilPreference
import java.nio.file.Paths
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Plays the app's part for the feature tests: the stand-in API as BASE_URL, the repositories bound
 * as AppApplication.myConfigModules binds them, the features' module factories, and an activity
 * whose content container AppNavigation shows the features in.
 */
class FeatHost {
    val api: ApiStandIn = ApiStandIn.start(0, Paths.get(ApiStandIn.DEFAULT_DATA_DIR))
    val context: Context = RuntimeEnvironment.getApplication()
    lateinit var activity: AppCompatActivity
    private val containerId = View.generateViewId()

    init {
        System.setProperty("BASE_URL", api.baseUrl)
        // both are kept for the process: build them again for this test's server and context
        RetrofitInstance::class.java.getDeclaredField("API").apply { isAccessible = true }.set(null, null)
        DatabaseFactory::class.java.getDeclaredField("databaseInstance").apply { isAccessible = true }.set(null, null)
        offMain { DatabaseFactory.make(context).clearAllTables() }
        UtilPreference.setSharedPreference(context.getSharedPreferences("default", Context.MODE_PRIVATE))
        val apiMedia = RetrofitInstance.getApiMedia(context)
        val app = module {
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
        // as MasterApplication.configModules: the module factory of each feature in Feats, here of
        // those in the build so far
        val features = Feats::class.java.declaredFields.filter { it.name != "INSTANCE" }
            .mapNotNull { f ->
                runCatching { Class.forName(AppReflection.getClassModuleFactory(f.get(null) as String)) }.getOrNull()
            }
            .map { it.getMethod("make").invoke(it.getDeclaredConstructor().newInstance()) as Module }
        startKoin {
            androidContext(context)
            modules(listOf(app) + features)
        }
    }

    fun login(token: String) = SessionPreference().updateSession(token)

    /** The activity the features are shown in, as ContainerMain shows them in its content. */
    fun open(): AppCompatActivity {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        AppNavigation.currentActivity = activity
        AppNavigation.setupToFragment(activity.supportFragmentManager, containerId)
        return activity
    }

    /** The innermost fragment shown: the feature's current screen. */
    fun screen(): Fragment? {
        var f: Fragment? = activity.supportFragmentManager.findFragmentById(containerId)
        while (f != null) {
            val child = f.childFragmentManager.fragments.lastOrNull() ?: return f
            f = child
        }
        return f
    }

    /** Runs the main looper until the condition holds (the work runs on background threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun stop() {
        stopKoin()
        api.stop()
        System.clearProperty("BASE_URL")
    }

    companion object {
        // Room refuses the main thread, so the DAOs run where the app runs them: off it.
        fun <T> offMain(f: () -> T): T {
            val executor = Executors.newSingleThreadExecutor()
            try {
                return executor.submit(Callable { f() }).get()
            } finally {
                executor.shutdown()
            }
        }
    }
}
