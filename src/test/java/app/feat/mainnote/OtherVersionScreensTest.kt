/*
 * Starts three activities directly, each with its own intent: the main-note screen, the sliding
 * welcome and the splash. The main-note test waits for a shown note id and checks that More stores
 * it and redirects to Detail. The slide test steps through two slides and then expects login. The
 * splash test sets a different version on the API, expects the update dialog, and restores the
 * default in finally.
 */
package app.feat.mainnote

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.core.data.preference.TmpNotePreference
import app.core.ui.view.CoreUiButtonScroll
import app.core.ui.view.CoreUiLabelUnderline
import app.feat.FlowTest
import app.feat.mainnote.presentation.ui.MainNoteMainActivity
import app.feat.splash.presentation.ui.SplashMainActivity
import app.feat.welcome.model.WelcomeNoteModel
import app.feat.welcome.presentation.ui.SlideWelcomeMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Screens nothing in the app starts (other versions), each started by its own intent. */
@RunWith(RobolectricTestRunner::class)
class OtherVersionScreensTest : FlowTest() {

    @Test
    fun mainNoteShowsTheOpenNotesAndMoreOpensTheShownOne() {
        val activity = Robolectric.buildActivity(MainNoteMainActivity::class.java).setup().get()
        // The shown note id is filled in asynchronously, so the test waits until currenIdNote is
        // set before reading it.
        idleUntil { activity.currenIdNote.isNotEmpty() }
        val shown = activity.currenIdNote
        activity.findViewById<CoreUiLabelUnderline>(app.feat.mainnote.R.id.mainnote_feat_main_more).binding.label.performClick()
        val next = nextStarted()!!
        assertEquals("Detail", next.getStringExtra("redirect"))
        assertEquals(shown, TmpNotePreference().getNoteId())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun slideWelcomeStepsThroughItsSlidesThenLogin() {
        // With two slides, the first Next moves to index 1, and the second, on the last slide,
        // starts login.
        val notes = arrayListOf(WelcomeNoteModel("Uno dos", "${api.address}/media/img/a.png", "image"), WelcomeNoteModel("Tres cuatro", "${api.address}/media/img/b.png", "image"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SlideWelcomeMainActivity::class.java).putExtra("openNotesModel", notes)
        val activity = Robolectric.buildActivity(SlideWelcomeMainActivity::class.java, intent).setup().get()
        val next = activity.findViewById<CoreUiButtonScroll>(app.feat.welcome.R.id.welcome_feat_main_next).binding.coreUiButtonScrollButton
        next.performClick()
        assertEquals(1, activity.currentMainNote)
        next.performClick()
        assertEquals("app.feat.login.presentation.ui.LoginMainActivity", nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun splashShowsTheUpdateDialogWhenTheVersionDiffers() {
        // With the forced flag false, the splash is still expected to show the dialog because the
        // version differs.
        api.setAndroidVersion("9.0.0", false)
        try {
            Robolectric.buildActivity(SplashMainActivity::class.java).setup()
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        } finally {
            api.setAndroidVersion("0.538.0+univ_pro_client", false)
        }
    }
}
