package app.feat

import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.data.rest.api.PodcastApi
import app.core.data.rest.service.RetrofitInstance
import app.core.data.sqlite.database.DatabaseFactory
import app.feat.containermain.presentation.ui.ContainerMainMainActivity
import app.feat.home.presentation.ui.HomeMainFragment
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import rpa.app.media.R
import standin.api.ApiStandIn
import zenmelia.lib.arch.presentation.ui.ParentFragment

/** The device's part: the system creates the manifest's content providers before the app runs. */
@Suppress("UNCHECKED_CAST")
fun startProviders(app: Application) =
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }

/**
 * Base of the app's tests: one stand-in API per test class, with BASE_URL (and the app's cached
 * Retrofit) pointed at it before Robolectric creates the manifest's Application; the features are
 * reached in ContainerMainMainActivity as the app itself opens them.
 */
abstract class FlowTest {

    companion object {
        lateinit var api: ApiStandIn

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = ApiStandIn.start(0, Paths.get(ApiStandIn.DEFAULT_DATA_DIR))
            System.setProperty("BASE_URL", api.baseUrl)
            RetrofitInstance::class.java.getDeclaredField("API").apply { isAccessible = true }.set(null, null)
        }

        @AfterClass
        @JvmStatic
        fun stopApi() {
            api.stop()
        }

        fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

        /** Room refuses the main thread, so the tests read and write it where the app does: off it. */
        fun <T> offMain(f: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { f() }).get()
    }

    val application: Application get() = RuntimeEnvironment.getApplication()
    lateinit var activity: ContainerMainMainActivity
    private lateinit var controller: ActivityController<ContainerMainMainActivity>

    @After
    fun stopApp() {
        stopKoin()
        // both are kept for the process: the next test's Application opens its own database and
        // finds the stand-in API as it started
        DatabaseFactory::class.java.getDeclaredField("databaseInstance").apply { isAccessible = true }.set(null, null)
        val port = api.port
        api.stop()
        api = ApiStandIn.start(port, Paths.get(ApiStandIn.DEFAULT_DATA_DIR))
    }

    /** Runs the main looper (its clock too) while the app's background work (real threads) goes on, until done() holds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (runCatching(done).getOrDefault(false) || System.currentTimeMillis() > end) return
            Thread.sleep(10)
        }
    }

    /** Like idleUntil, failing on a timeout, and also until no screen's view model is working (it ignores taps and back meanwhile). */
    fun waitFor(what: String, cond: () -> Boolean) {
        val ready = { (!::activity.isInitialized || activity.supportFragmentManager.fragments.all(::idle)) && cond() }
        idleUntil(ready)
        if (!runCatching(ready).getOrDefault(false)) fail("timed out waiting for $what")
    }

    private fun idle(f: Fragment): Boolean =
        (f as? ParentFragment)?.vmParent?.isWorking?.value != true && (!f.isAdded || f.childFragmentManager.fragments.all(::idle))

    /** The next activity the app started, waiting for it. */
    fun nextStarted(): Intent? {
        var next: Intent? = null
        idleUntil { next = shadowOf(application).nextStartedActivity; next != null }
        return next
    }

    /** The app's main screen as the launcher's flow starts it; redirect names its first feature, as Login and notifications give it. */
    fun containerMain(redirect: String? = null): ContainerMainMainActivity {
        val intent = Intent(application, ContainerMainMainActivity::class.java)
        redirect?.let { intent.putExtra("redirect", it) }
        controller = Robolectric.buildActivity(ContainerMainMainActivity::class.java, intent).setup()
        activity = controller.get()
        waitFor("the first feature") { main() != null }
        return activity
    }

    /** The device's part on a rotation: the activity is rebuilt from its saved state, and the container starts again at its first feature. */
    fun rotate() {
        activity = controller.recreate().get()
        waitFor("home after a rotation") { main() is HomeMainFragment }
    }

    /** The device's part: MediaPlayer under Robolectric plays only the data sources it was told about. */
    fun playablePodcasts() = PodcastApi(RetrofitInstance.getApiMedia(application)).pages().podcastNewsList.forEach {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(application, Uri.parse(it.mp3)), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    /** The feature shown in the container. */
    fun main(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

    /** The sub-screen the feature shows in its container_step. */
    fun step(): Fragment? = main()?.let { if (it.isAdded) it.childFragmentManager.findFragmentById(R.id.container_step) else null }

    fun <T : View> view(id: Int): T = step()!!.requireView().findViewById<T>(id)!!

    /** Row i of the list inside the include with id includeId. */
    fun row(includeId: Int, i: Int): View = view<View>(includeId).findViewById<RecyclerView>(R.id.podcast_frag_results)!!.getChildAt(i)

    fun rows(includeId: Int): Int = view<View>(includeId).findViewById<RecyclerView>(R.id.podcast_frag_results)!!.childCount

    /** The first view of type T in the shown feature. */
    inline fun <reified T : View> first(): T? = first(main()?.view, T::class.java)

    fun <T : View> first(root: View?, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { first(root.getChildAt(it), type) }
        else -> null
    }

    /** The class name of the feature the app shows after action. */
    fun opened(action: () -> Unit): String {
        val before = main()
        action()
        waitFor("another feature") { main() !== before }
        return main()!!.javaClass.name
    }
}
