/*
 * Starts the welcome activity and advances the main looper 100 ms at a time until the application
 * records a started activity, or until ten seconds of uptime have passed. It then checks three
 * things: at least 3100 ms elapsed, the next activity is the container main activity, and the
 * welcome activity is finishing.
 */
package app.feat.welcome

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import app.feat.FlowTest
import app.feat.welcome.presentation.ui.WelcomeMainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeMainActivityTest : FlowTest() {

    @Test
    fun opensContainerMainAfterItsAnimation() {
        val start = SystemClock.uptimeMillis()
        val activity = Robolectric.buildActivity(WelcomeMainActivity::class.java).setup().get()
        var next: Intent? = null
        // The clock bound ends the loop if no activity is ever started; next!! below then throws.
        while (next == null && SystemClock.uptimeMillis() - start < 10_000) {
            // (Robolectric runs a started view animation to its end at once, moving the clock on.)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        // The handoff must not come before 3100 ms of uptime have passed since the start.
        assertTrue(SystemClock.uptimeMillis() - start >= 3100)
        assertEquals("app.feat.containermain.presentation.ui.ContainerMainMainActivity", next!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
