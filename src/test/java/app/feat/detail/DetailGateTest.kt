package app.feat.detail

import android.content.Intent
import app.core.navigation.AppReflection
import app.core.navigation.Feats
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DetailGateTest {

    private val host = DetailHost()

    @After
    fun close() = host.close()

    private fun shownIs(feat: String) = host.shown()?.javaClass?.name == AppReflection.getClassMainFragment(feat)

    @Test
    fun exclusiveNoteSendsAGuestToLoginWithTheNoteToComeBackTo() {
        host.openNote("n1002")
        host.waitFor("login") { host.activity.isFinishing }
        val login = shadowOf(host.activity).nextStartedActivity
        assertEquals(AppReflection.getClassMainActivity(Feats.LOGIN), login.component!!.className)
        assertEquals("Detail", login.getStringExtra("redirect"))
        assertEquals("n1002", login.getStringExtra("redirect_note_id"))
    }

    @Test
    fun exclusiveNoteSendsAnUnsubscribedUserToTheSubscriptionPageAndHome() {
        host.openNote("n1002", session = "tok-bruno-002")
        host.waitFor("home") { shownIs(Feats.HOME) }
        val web = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertTrue(web.dataString!!.contains("subscriptions"))
    }

    @Test
    fun backReturnsToWhereTheNoteWasOpenedFrom() {
        host.openNote("n1001", origin = "FROM_GALLERY")
        host.page()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor("galleries") { shownIs(Feats.GALLERY) }
    }
}
