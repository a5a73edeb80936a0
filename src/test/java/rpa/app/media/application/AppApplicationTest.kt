/*
 * Checks what AppApplication leaves in place once Robolectric has created it. Koin's global
 * context resolves repositories to their concrete classes, and configuration writes land in the
 * "default" preferences file. Favourite notes are saved to and deleted from the database, and
 * notification channel "1" exists. Nothing is set up by the test itself; everything comes from the
 * application's own start.
 */
package rpa.app.media.application

import android.app.NotificationManager
import android.content.Context
import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.FaqRepository
import app.core.data.rest.api.FaqApi
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.sqlite.dto.FavoriteNoteDto
import app.feat.FlowTest.Companion.offMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Runs with the manifest's application, AppApplication. */
@RunWith(RobolectricTestRunner::class)
class AppApplicationTest {

    @After
    fun tearDown() {
        // Stops the Koin context the application started, so the next test's application can start
        // it again.
        stopKoin()
    }

    @Test
    fun startsWithDatabasePreferencesAndModules() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        val koin = GlobalContext.get()

        assertTrue(koin.get<FaqRepository>() is FaqApi)
        // preferences go to the "default" file
        koin.get<ConfigurationLocalRepository>().updateFontSize(18)
        assertEquals(18, app.getSharedPreferences("default", Context.MODE_PRIVATE).getInt("FONT_SIZE", 0))

        val favorites = koin.get<FavoriteNoteRepository>()
        assertTrue(favorites is FavoriteNoteDBA)
        // Save then delete, each checked right after it runs, shows that a write is visible and
        // that removal by the same id undoes it.
        offMain {
            favorites.saveFavoriteNote(FavoriteNoteDto("n9", "Elecciones", "Nación", "http://img/9.png"))
            assertTrue(favorites.isFavoriteNote("n9"))
            favorites.deleteFavoriteNote("n9")
            assertFalse(favorites.isFavoriteNote("n9"))
        }

        val notifications = app.getSystemService(NotificationManager::class.java)
        // getNotificationChannel returns null for an id never created, so this shows the
        // application registered channel "1".
        assertNotNull(notifications.getNotificationChannel("1"))
    }
}
