package app.feat.profile

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.FaqRepository
import app.core.data.contract.NewsletterRepository
import app.core.data.contract.PrivacyAlertRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TermsRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.TmpPodcastRepository
import app.core.data.contract.UserProfileRepository
import app.core.data.preference.ConfigurationPreference
import app.core.data.preference.SessionPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.preference.TmpPodcastPreference
import app.core.data.rest.api.FaqApi
import app.core.data.rest.api.NewsletterApi
import app.core.data.rest.api.PrivacyAlertApi
import app.core.data.rest.api.TermsApi
import app.core.data.rest.api.UserProfileApi
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.RetrofitInstance
import app.core.navigation.AppNavigation
import app.feat.profile.application.ProfileModuleFactory
import org.junit.After
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandIn
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.preference.UtilPreference
import java.nio.file.Paths

/**
 * Plays the device's and the container's part for the profile tests: the stand-in API, the
 * Application's preferences, Koin definitions and WorkManager, and an activity whose content
 * AppNavigation fills (ContainerMainMainActivity does the same with its own container).
 */
abstract class ProfileHost {

    lateinit var api: ApiStandIn
    lateinit var apiServer: ApiServer
    lateinit var activity: AppCompatActivity
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startApp() {
        api = ApiStandIn.start(0, Paths.get(ApiStandIn.DEFAULT_DATA_DIR))
        System.setProperty("BASE_URL", api.baseUrl)
        RetrofitInstance::class.java.getDeclaredField("API").apply { isAccessible = true }.set(null, null)
        apiServer = RetrofitInstance.getApiMedia(context)
        UtilPreference.setSharedPreference(context.getSharedPreferences("default", Context.MODE_PRIVATE))
        // the definitions AppApplication.myConfigModules gives the profile, then the feature's own
        val app = module {
            factory<NewsletterRepository> { NewsletterApi(apiServer) }
            factory<TermsRepository> { TermsApi(apiServer) }
            factory<PrivacyAlertRepository> { PrivacyAlertApi(apiServer) }
            factory<FaqRepository> { FaqApi(apiServer) }
            factory<UserProfileRepository> { UserProfileApi(apiServer) }
            factory<TmpNoteRepository> { TmpNotePreference() }
            factory<TmpPodcastRepository> { TmpPodcastPreference() }
            factory<ConfigurationLocalRepository> { ConfigurationPreference() }
            factory<SessionLocalRepository> { SessionPreference() }
        }
        startKoin {
            androidContext(context)
            modules(app, ProfileModuleFactory().make())
        }
        // WorkManager as the app has it (no Configuration.Provider: the default configuration);
        // a new instance per test, as each test has its own Application
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun stopApp() {
        stopKoin()
        api.stop()
        System.clearProperty("BASE_URL")
    }

    /** Signs in as the login screen does: the user's token in the SESSION preference. */
    fun signIn(token: String) = SessionPreference().updateSession(token)

    /** The container activity with AppNavigation set up on its content. */
    fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(app.core.ui.R.style.LightMode)
        activity = controller.setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        AppNavigation.currentActivity = activity
        AppNavigation.setupToFragment(activity.supportFragmentManager, container.id)
        return activity
    }

    /** Runs the main looper until cond holds (the screens load on background threads). */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(cond).getOrDefault(false)) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The sub-screen shown in ProfileMainFragment's container_step. */
    fun step(): Fragment? = activity.supportFragmentManager.fragments.firstOrNull()
        ?.childFragmentManager?.findFragmentById(R.id.container_step)

    /** Whether the shown sub-screen's view model is still at work. */
    fun working(): Boolean = (step() as ParentFragment).vmParent.isWorking.value == true

    inline fun <reified T : Fragment> waitForStep(): T {
        // shown and done loading (screens ignore back while their view model works)
        waitFor("step ${T::class.simpleName}") { step() is T && step()!!.view?.isAttachedToWindow == true && !working() }
        return step() as T
    }

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
}
