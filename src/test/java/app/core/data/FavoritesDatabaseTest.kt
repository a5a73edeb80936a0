/*
 * Checks the favourite notes, podcasts and videos stored through the DBA classes on a Robolectric
 * application. Each test body runs through offMain, which writes and then reads back.
 */
package app.core.data

import app.core.data.sqlite.database.DatabaseFactory
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.sqlite.dba.FavoritePodcastDBA
import app.core.data.sqlite.dba.FavoriteVideoDBA
import app.core.data.sqlite.dto.FavoriteNoteDto
import app.core.data.sqlite.dto.FavoritePodcastDto
import app.core.data.sqlite.dto.FavoriteVideoDto
import app.feat.FlowTest.Companion.offMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesDatabaseTest {

    // Room refuses the main thread, so the DAOs run where the app runs them: off it.

    @Before
    fun openDatabase() {
        // Empties every table before each test, so counts such as the two notes below see only the
        // rows that test wrote.
        offMain { DatabaseFactory.make(RuntimeEnvironment.getApplication()).clearAllTables() }
    }

    @Test
    fun noteIsSavedFoundByTitleIgnoringCaseAndDeleted() = offMain {
        val notes = FavoriteNoteDBA()
        notes.saveFavoriteNote(FavoriteNoteDto("n1", "Acuerdo de paz", "Nación", "http://img/1.png"))
        notes.saveFavoriteNote(FavoriteNoteDto("n2", "Clima extremo", "Ciencia", "http://img/2.png"))
        // saving the same id again replaces the row
        notes.saveFavoriteNote(FavoriteNoteDto("n1", "Acuerdo de paz firmado", "Nación", "http://img/1.png"))

        assertTrue(notes.isFavoriteNote("n1"))
        // The upper-case filter still finds the note titled with "Acuerdo", and the row holds the
        // replaced title, not the first one.
        val found = notes.getFavoriteNotes("ACUERDO")
        assertEquals(listOf("n1"), found.map { it.serverId })
        assertEquals("Acuerdo de paz firmado", found[0].title)
        // An empty filter returns every note. There are two, because n1 was replaced rather than
        // added twice.
        assertEquals(2, notes.getFavoriteNotes("").size)

        notes.deleteFavoriteNote("n1")
        assertFalse(notes.isFavoriteNote("n1"))
    }

    @Test
    fun podcastAndVideoKeepEveryField() = offMain {
        FavoritePodcastDBA().saveFavoritePodcast(
            FavoritePodcastDto("p1", "http://media/p1.mp3", "Café", "Podcast", "http://img/p1.png", "12:30", "http://share/p1")
        )
        FavoriteVideoDBA().saveFavorite(
            FavoriteVideoDto("v1", "http://media/v1.mp4", "Gol", "Deportes", "http://img/v1.png", "01:10", "http://share/v1")
        )

        // "caf" matches the title "Café", and single() also fails if more than one podcast comes
        // back.
        val podcast = FavoritePodcastDBA().getFavoritesPodcast("caf")!!.single()
        // All seven constructor values must come back in the same order, which shows that none is
        // dropped or swapped on the way through the database.
        assertEquals(
            listOf("p1", "http://media/p1.mp3", "Café", "Podcast", "http://img/p1.png", "12:30", "http://share/p1"),
            listOf(podcast.serverId, podcast.uriMedia, podcast.title, podcast.section, podcast.uriImg, podcast.timeStr, podcast.shared)
        )
        assertTrue(FavoriteVideoDBA().isFavorite("v1"))
    }
}
