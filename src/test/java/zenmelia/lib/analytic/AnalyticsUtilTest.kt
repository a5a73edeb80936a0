/*
 * Shows that AnalyticsUtil depends on initialize: logging before it throws NullPointerException,
 * and an item click logged afterwards completes without throwing.
 */
package zenmelia.lib.analytic

import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsUtilTest {

    @Test
    fun logEventNeedsInitializeFirst() {
        assertThrows(NullPointerException::class.java) { AnalyticsUtil.logEvent("select_item", Bundle()) }
        AnalyticsUtil.initialize(RuntimeEnvironment.getApplication())
        AnalyticsUtil.logItemClick("1", "nota")
    }
}
