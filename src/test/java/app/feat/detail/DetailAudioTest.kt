/*
 * Drives the note detail page's audio player for note n1001: it registers a media entry for the
 * note's audio URL with Robolectric's MediaPlayer shadow, opens the note, sets the speed, starts
 * playback and then swipes the pager to check that the player pauses. The play button's state is
 * read through the drawable resource its icon was created from, so each wait compares icon
 * resources rather than player state.
 */
package app.feat.detail

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.feat.FlowTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class DetailAudioTest : FlowTest() {

    /**
     * Returns the resource id that the button's current drawable was created from. The test reads
     * the pause icon as playing and the play icon as paused.
     */
    private fun icon(button: ImageView) = shadowOf(button.drawable).createdFromResId

    @Test
    fun playAsksForTheNotesAudioThenPlaysItAndSwipingPausesIt() {
        // the device's part: the audio the stand-in's tts answer points to
        val url = api.address + "/media/audio/tts-n1001.wav"
        // Must run before the note opens, because the shadow player needs media info registered
        // for a data source before it can prepare it. MediaInfo(30_000, 0) gives a 30 000 ms
        // duration with no preparation delay, which is why the total time reads 00:30.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(application, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(30_000, 0))
        openNote("n1001")
        val page = page().requireView()
        val play = page.findViewById<ImageView>(R.id.podcast_frag_player_play_pause_button)

        // Robolectric's MediaPlayer has no playback params, so the speed is chosen before playing
        val speed = page.findViewById<TextView>(R.id.podcast_frag_player_speed)
        // A single tap is expected to land on 2x.
        speed.performClick()
        assertEquals("2x", speed.text.toString())

        play.performClick()
        waitFor("playing") { icon(play) == R.drawable.detail_ic_tts_pause }
        assertEquals("00:30", page.findViewById<TextView>(R.id.podcast_frag_player_total_time).text.toString())

        // Moving the pager to page 1 takes the player's page off screen. The wait expects this to
        // switch the icon back to play while the button stays visible.
        pager.currentItem = 1
        waitFor("paused") { icon(play) == R.drawable.detail_ic_tts_play }
        assertEquals(View.VISIBLE, play.visibility)
    }
}
