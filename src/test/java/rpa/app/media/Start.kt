/*
 * Drives the app under Robolectric only when the start property is set. The class hook starts
 * ApiStandIn and points BASE_URL at it. start() launches the first activity, then advances the
 * main looper in 100 ms steps. After each step it launches the activities the app asked for, tears
 * down finishing ones and prints the screen tree if it is new. controllers keeps every launched
 * activity in launch order, and shown keeps the screens already printed. At the end the current
 * activity, plus any showing dialog, is drawn into a PNG.
 */
package rpa.app.media

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.feat.startProviders
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.AfterClass
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.api.ApiStandIn

/**
 * The app's start (README): plays the device's part and does nothing unless -Dstart is given.
 * Starts the stand-in API, points BASE_URL at it, sets up the manifest's content providers,
 * launches the manifest's launcher activity (or -Dstart.intent: a URL for a deep link, or an activity's class name) in a Spanish locale, runs the
 * main looper for -Dstart.seconds (default 10), prints each screen reached and writes a PNG of the
 * last one to -Dstart.out (default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "es-w411dp-h891dp")
class Start {

    companion object {
        private var api: ApiStandIn? = null

        @BeforeClass
        @JvmStatic
        fun startApi() {
            // Without -Dstart nothing is set up, and the test itself is skipped by assumeTrue.
            if (System.getProperty("start") == null) return
            Locale.setDefault(Locale("es"))
            api = ApiStandIn.start(0, Paths.get(ApiStandIn.DEFAULT_DATA_DIR))
            // Set before any activity starts, so the app finds the server's address in BASE_URL.
            System.setProperty("BASE_URL", api!!.baseUrl)
            println("api: ${api!!.baseUrl}")
        }

        @AfterClass
        @JvmStatic
        fun stopApi() {
            api?.stop()
        }
    }

    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val shown = mutableSetOf<String>()

    @After
    fun stop() {
        // Stops the Koin context the app started, so the next Robolectric test can start its own.
        stopKoin()
    }

    @Test
    fun start() {
        assumeTrue(System.getProperty("start") != null)
        val app = RuntimeEnvironment.getApplication()
        startProviders(app)
        // An empty value means the launcher, a value containing "://" is a deep link, and anything
        // else is taken as an activity class name.
        val asked = System.getProperty("start.intent").orEmpty()
        val first = when {
            asked.isEmpty() -> app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity")
            // The deep link is limited to this package and resolved to a concrete activity,
            // because launch() needs a component to load the class.
            asked.contains("://") -> Intent(Intent.ACTION_VIEW, Uri.parse(asked)).setPackage(app.packageName).let {
                val found = app.packageManager.resolveActivity(it, 0)
                    ?: error("no activity of the manifest takes $asked")
                it.setClassName(app, found.activityInfo.name)
            }
            else -> Intent().setClassName(app, asked)
        }
        launch(first)

        // Fractional seconds are accepted; for example 2.5 gives 2500 ms, which is 25 loop steps.
        val millis = (System.getProperty("start.seconds")?.toDouble() ?: 10.0) * 1000
        var elapsed = 0L
        while (elapsed < millis) {
            // Moves the looper's clock forward 100 ms and runs every task that has come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            elapsed += 100
            // The app's background work (network, database) runs on real threads.
            Thread.sleep(30)
            // Drains every activity the app started during this step. An intent without a
            // component is printed, not launched, because it targets something outside the app.
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component == null) println("outside the app: ${next.action} ${next.data ?: ""}")
                else launch(next)
            }
            // Activities that called finish() are driven through pause, stop and destroy here,
            // since the controller does not do this on its own. The isDestroyed check keeps an
            // activity from being destroyed twice.
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            printScreens()
        }
        writePng(File(System.getProperty("start.out") ?: "target/screen.png"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) {
        // Requires an explicit component. setup() takes the new activity through create, start and
        // resume before it is recorded.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
        printScreens()
    }

    /**
     * Returns the newest activity that is not finishing, or else the newest one of all; it is null
     * only before the first launch.
     */
    private fun current(): Activity? =
        controllers.map { it.get() }.lastOrNull { !it.isFinishing } ?: controllers.lastOrNull()?.get()

    private fun printScreens() {
        val activity = current() ?: return
        val names = mutableListOf("activity ${activity.javaClass.name}")
        // Only added fragments are descended into. depth sets the indent at two spaces per level.
        fun walk(fragments: List<Fragment>, depth: Int): Unit = fragments.forEach {
            names += "  ".repeat(depth) + "fragment ${it.javaClass.name}"
            if (it.isAdded) walk(it.childFragmentManager.fragments, depth + 1)
        }
        if (activity is FragmentActivity) walk(activity.supportFragmentManager.fragments, 1)
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) names += "  dialog ${dialog.javaClass.name}"
        val screen = names.joinToString("\n")
        // add returns false for a tree already printed, so each distinct screen is printed once
        // for the whole run.
        if (shown.add(screen)) println("screen:\n$screen")
    }

    private fun writePng(file: File) {
        val activity = current() ?: return
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero width or height when the view
        // was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        // A dialog draws in its own window, so its decor view is painted separately, centred over
        // the activity.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        // absoluteFile gives a relative path like target/screen.png a parent, so the folder can be
        // created.
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: ${file.path} (${bitmap.width}x${bitmap.height}) of ${activity.javaClass.name}")
    }
}
