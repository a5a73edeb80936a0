/*
 * Covers the start-up activity. It stores the side menu and hands over to the welcome activity,
 * and it turns an incoming VIEW link into a Detail redirect with the link's path stored as the
 * note id. It shows an update dialog when the API demands a forced update, and an error message
 * when the API is down. Tests that change the API restore it in finally, so later tests get the
 * default version and a running server.
 */
package app.feat.loadinitial

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.core.data.preference.MenuPreference
import app.core.data.preference.TmpNotePreference
import app.feat.FlowTest
import app.feat.loadinitial.presentation.ui.LoadInitialMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadInitialMainActivityTest : FlowTest() {

    @Test
    fun storesTheMenuThenOpensWelcome() {
        val activity = Robolectric.buildActivity(LoadInitialMainActivity::class.java).setup().get()
        // Welcome is started and this activity finishes. The multimedia sections are then read
        // back from the stored menu, in order.
        val next = nextStarted()!!
        assertEquals("app.feat.welcome.presentation.ui.WelcomeMainActivity", next.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals(
            listOf("Podcast", "Videos", "Galerías", "Newsletters", "Especiales", "Videonotas"),
            MenuPreference().getSections("nav-mobile-app-multimedia").map { it.name }
        )
    }

    @Test
    fun deepLinkOpensTheNoteInContainerMain() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newspaper.example/nacion/nota-1"))
        Robolectric.buildActivity(LoadInitialMainActivity::class.java, link).setup()
        val next = nextStarted()!!
        assertEquals("app.feat.containermain.presentation.ui.ContainerMainMainActivity", next.component!!.className)
        assertEquals("Detail", next.getStringExtra("redirect"))
        // Only the path of the link is stored as the note id, not the full URL.
        assertEquals("/nacion/nota-1", TmpNotePreference().getNoteId())
    }

    @Test
    fun forcedUpdateShowsTheUpdateDialog() {
        // The second argument marks the update as forced. The finally block puts back the default
        // version with the flag off.
        api.setAndroidVersion("9.0.0", true)
        try {
            Robolectric.buildActivity(LoadInitialMainActivity::class.java).setup()
            // The version check completes asynchronously, so the test idles until a dialog is
            // showing.
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            // The positive button is expected to start a store intent for the app's package.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertEquals("market://details?id=rpa.app.media", nextStarted()!!.data.toString())
        } finally {
            api.setAndroidVersion("0.538.0+univ_pro_client", false)
        }
    }

    @Test
    fun serverErrorShowsTheMessage() {
        // With the API stopped, start-up must reveal message_error with some text. startApi in
        // finally brings the server back.
        api.stop()
        try {
            val activity = Robolectric.buildActivity(LoadInitialMainActivity::class.java).setup().get()
            val message = activity.findViewById<android.widget.TextView>(app.feat.loadinitial.R.id.message_error)
            idleUntil { message.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, message.visibility)
            assertTrue(message.text.isNotEmpty())
        } finally {
            startApi()
        }
    }
}
