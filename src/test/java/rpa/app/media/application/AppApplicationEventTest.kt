/*
 * Feeds push events to AppApplication.handleEvent and reads the outcome from Robolectric's record
 * of started activities and from the note preference. A payload whose defaultAction is a
 * MEAppEvent carrying a note id starts the main container in a new, cleared task redirected to
 * Detail, and it stores the id. None of the other payload shapes tried here starts anything.
 */
package rpa.app.media.application

import android.content.Intent
import app.core.data.preference.TmpNotePreference
import app.feat.FlowTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppApplicationEventTest : FlowTest() {

    private val app get() = RuntimeEnvironment.getApplication() as AppApplication

    @Test
    fun pushWithANoteIdOpensItInDetail() {
        app.handleEvent(app, "push", JSONObject("""{"defaultAction":{"type":"MEAppEvent","payload":{"id":"nota-7"}}}"""))
        val next = shadowOf(app).nextStartedActivity
        assertEquals("app.feat.containermain.presentation.ui.ContainerMainMainActivity", next.component!!.className)
        assertEquals("Detail", next.getStringExtra("redirect"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertEquals("nota-7", TmpNotePreference().getNoteId())
    }

    @Test
    fun pushWithoutANoteIsIgnored() {
        listOf(
            null,
            JSONObject("""{"title":"Hola"}"""),
            JSONObject("""{"defaultAction":{"type":"MEAppEvent"}}"""),
            JSONObject("""{"defaultAction":{"payload":{"id":""}}}"""),
            JSONObject("""{"defaultAction":"no es json"}""")
        ).forEach {
            app.handleEvent(app, "push", it)
            // nextStartedActivity removes the intent it returns, so each case sees only what it
            // started itself.
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }
}
