/*
 * Checks the access gate on exclusive note n1002 and the back navigation of the detail page. A
 * guest is sent to login with the extras needed to reopen the note. A session without a
 * subscription lands on home while an ACTION_VIEW intent opens the subscriptions page. Back from a
 * note opened with the gallery origin returns to the galleries.
 */
package app.feat.detail

import android.content.Intent
import app.core.data.preference.SessionPreference
import app.core.data.preference.TmpNotePreference
import app.core.navigation.AppNavigation
import app.core.navigation.AppReflection
import app.core.navigation.Feats
import app.feat.FlowTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailGateTest : FlowTest() {

    /**
     * True when the container's main fragment has the class name that AppReflection gives for the
     * feature's main fragment. The names are compared, so having no fragment gives false rather
     * than an error.
     */
    private fun shownIs(feat: String) = main()?.javaClass?.name == AppReflection.getClassMainFragment(feat)

    @Test
    fun exclusiveNoteSendsAGuestToLoginWithTheNoteToComeBackTo() {
        openNote("n1002")
        // The gate finishes the container activity, and this wait detects that before the started
        // login intent is read.
        waitFor("login") { activity.isFinishing }
        val login = nextStarted()!!
        assertEquals(AppReflection.getClassMainActivity(Feats.LOGIN), login.component!!.className)
        assertEquals("Detail", login.getStringExtra("redirect"))
        assertEquals("n1002", login.getStringExtra("redirect_note_id"))
    }

    @Test
    fun exclusiveNoteSendsAnUnsubscribedUserToTheSubscriptionPageAndHome() {
        // A stored token with no subscription marked on the API. The guest test above runs with no
        // session at all.
        SessionPreference().updateSession("tok-bruno-002")
        openNote("n1002")
        waitFor("home") { shownIs(Feats.HOME) }
        val web = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertTrue(web.dataString!!.contains("subscriptions"))
    }

    @Test
    fun backReturnsToWhereTheNoteWasOpenedFrom() {
        containerMain()
        // as the galleries open a note
        TmpNotePreference().setNoteId("n1001")
        TmpNotePreference().setOrigin("FROM_GALLERY")
        // The page() call below waits for the note to finish loading, so back is pressed on a
        // loaded page.
        opened { AppNavigation.launchDetail() }
        page()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("galleries") { shownIs(Feats.GALLERY) }
    }
}
