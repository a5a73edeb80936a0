/*
 * Tests the login activity's three exits. Signing in stores the session and forwards the redirect
 * to the container. Skipping goes to the container with no redirect and no session. A stored
 * session forwards at once. The sign-in test supplies the token through the PIANO_TOKEN system
 * property and checks the Emarsys contact set for the signed-in user.
 */
package app.feat.login

import android.content.Intent
import app.core.data.preference.SessionPreference
import app.core.ui.view.CoreUiButtonScroll
import app.core.ui.view.CoreUiLabelUnderline
import app.feat.FlowTest
import app.feat.login.presentation.ui.LoginMainActivity
import com.emarsys.Emarsys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginMainActivityTest : FlowTest() {

    private val containerMain = "app.feat.containermain.presentation.ui.ContainerMainMainActivity"

    /**
     * Builds and fully sets up the activity with an optional redirect extra. A null redirect
     * leaves the extra out.
     */
    private fun login(redirect: String?) = Robolectric.buildActivity(
        LoginMainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LoginMainActivity::class.java).apply {
            redirect?.let { putExtra("redirect", it) }
        }
    ).setup().get()

    @Test
    fun signInStoresTheSessionAndGoesOnWithTheRedirect() {
        // The sign-in is expected to take this token as the session. It is cleared in finally so
        // that other tests do not see it.
        System.setProperty("PIANO_TOKEN", "tok-ana-001")
        // Clears any contact left from before, so the wait below can only match this sign-in.
        Emarsys.clearContact()
        try {
            val activity = login("Reader")
            activity.findViewById<CoreUiButtonScroll>(R.id.login_feat_main_sign_up).binding.coreUiButtonScrollButton.performClick()
            val next = nextStarted()!!
            assertEquals(containerMain, next.component!!.className)
            assertEquals("Reader", next.getStringExtra("redirect"))
            assertTrue(activity.isFinishing)
            // The contact is set after the container is started, so the test idles until it
            // carries u-001, then checks field 1012 and the stored token.
            idleUntil { Emarsys.contactFieldValue == "u-001" }
            assertEquals("tok-ana-001", SessionPreference().getSession())
            assertEquals(1012, Emarsys.contactFieldId)
            assertEquals("u-001", Emarsys.contactFieldValue)
        } finally {
            System.clearProperty("PIANO_TOKEN")
        }
    }

    @Test
    fun skipGoesOnWithoutSessionNorRedirect() {
        val activity = login("Home")
        // Without a session the activity stays open for input.
        assertFalse(activity.isFinishing)
        activity.findViewById<CoreUiLabelUnderline>(R.id.login_feat_main_skip).binding.label.performClick()
        val next = nextStarted()!!
        assertEquals(containerMain, next.component!!.className)
        // Skip drops the Home redirect and leaves the session empty.
        assertFalse(next.hasExtra("redirect"))
        assertEquals("", SessionPreference().getSession())
    }

    @Test
    fun storedSessionGoesStraightOn() {
        // Stored before setup, so the activity forwards during setup without any tap.
        SessionPreference().updateSession("tok-bruno-002")
        val activity = login("Home")
        val next = nextStarted()!!
        assertEquals(containerMain, next.component!!.className)
        assertEquals("Home", next.getStringExtra("redirect"))
        assertTrue(activity.isFinishing)
    }
}
