package app.feat

import android.content.Intent
import android.os.Looper
import app.core.data.rest.service.RetrofitInstance
import java.nio.file.Paths
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandIn

/**
 * Base of the start-up flow's tests: one stand-in API per test class, with BASE_URL (and the app's
 * cached Retrofit) pointed at it before the app starts.
 */
abstract class FlowTest {

    companion object {
        lateinit var api: ApiStandIn
        private val okhttpLog = java.util.logging.Logger.getLogger("okhttp3").apply { level = java.util.logging.Level.WARNING }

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
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /** Runs the main looper while the app's background work (real threads) goes on, until done() holds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, waiting for it. */
    fun nextStarted(): Intent? {
        var next: Intent? = null
        idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next
    }
}
