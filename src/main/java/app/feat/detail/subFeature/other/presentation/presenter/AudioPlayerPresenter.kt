/*
 * Drives an inline audio player inside a note's detail view. setup must run first, because it
 * fills the lateinit binding and context and applies saved-data mode; that mode disables the
 * controls and makes setEvents attach no listeners. A play click builds a MediaPlayer through
 * refreshScreen. Its prepared callback shows the total time, starts a one-second current-time loop
 * and plays only when the container is in front. A second one-second loop, started by
 * setEventSeekBar, moves the seek bar, and onDestroy stops both loops and releases the player.
 */
package app.feat.detail.subFeature.other.presentation.presenter

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import app.feat.detail.R
import app.feat.detail.databinding.DetailIncludeAudioBinding

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import zenmelia.lib.analytic.AnalyticsUtil

class AudioPlayerPresenter
{
    private var mp3Uri: String = ""
    private var mediaPlayer: MediaPlayer? = null

    private var handlerUpdateSeekBar = Handler(Looper.getMainLooper())
    private var handlerUpdateCurrentTime: Handler? = null

    // The presenter's own play state, set by play, pause and completion. playPause reads this flag
    // instead of asking the player.
    var isPlayingMedia: Boolean = false
    private var iContainer: IContainer? = null
    private var isModeSaved: Boolean = false

    lateinit var binding: DetailIncludeAudioBinding
    lateinit var context: Context

    fun setup(context: Context, detailSubOtherAudio: DetailIncludeAudioBinding, isModeSaveData: Boolean, mp3Uri: String, container: IContainer)
    {
        this.iContainer = container
        this.binding = detailSubOtherAudio
        this.context = context
        this.mp3Uri = mp3Uri
        // The speed view's tag holds the current rate as text, which the speed click later parses
        // to a float; setup resets it to normal speed.
        this.binding.podcastFragPlayerSpeed.tag = "1.0"
        this.isModeSaved = isModeSaveData
        setModeSaved()
    }

    fun reset()
    {
        if (this.mediaPlayer?.isPlaying == true) pause()
    }

    // In saved mode the texts show placeholders and the speed control and progress view are
    // disabled; otherwise they show 1x and zero times.
    private fun setModeSaved()
    {
        if (isModeSaved)
        {
            this.binding.podcastFragPlayerPlayPauseButton.setColorFilter(ContextCompat.getColor(context, R.color.detail_color_disable))
        }

        this.binding.podcastFragPlayerSpeed.text = if (isModeSaved) "--" else "1x"
        this.binding.podcastFragPlayerCurrentTime.text = if (isModeSaved) "--:--" else "00:00"
        this.binding.podcastFragPlayerTotalTime.text = if (isModeSaved) "--:--" else "00:00"

        this.binding.podcastFragPlayerProgressPreparingAudio.isEnabled = !isModeSaved
        this.binding.podcastFragPlayerSpeed.isEnabled = !isModeSaved
    }

    fun refreshScreen()
    {
        // Builds a new player on every call. prepareAsync returns at once, and the listeners below
        // run when preparation ends.
        val player = MediaPlayer()
        player.apply {
            this.setDataSource(context, Uri.parse(mp3Uri))
            this.prepareAsync()
            this.setOnCompletionListener {
                isPlayingMedia = false
                binding.podcastFragPlayerPlayPauseButton.setImageResource(R.drawable.detail_ic_tts_play)
            }
            this.setOnPreparedListener {

                val totalTime = formatDuration(it.duration)
                binding.podcastFragPlayerTotalTime.text = totalTime

                handlerUpdateCurrentTime = Handler(Looper.getMainLooper())
                handlerUpdateCurrentTime?.postDelayed(updateProgress, 1000)

                binding.podcastFragPlayerSeekBar.max = it.duration
                // play() is the presenter's; when not in front the player stays prepared and shows play
                if (iContainer?.isInFront() == true) play() else
                {
                    isPlayingMedia = false
                    binding.podcastFragPlayerPlayPauseButton.setImageResource(R.drawable.detail_ic_tts_play)
                }
            }
        }
        this.mediaPlayer = player
        setEventSeekBar()
    }

    fun setEventSeekBar()
    {
        binding.podcastFragPlayerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener
        {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
            {
                // Only user drags seek, so the progress values that updateSeekBar writes do not
                // feed back into the player.
                if (fromUser)
                {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        updateSeekBar()
    }

    fun setEvents(listenerReviewMp3UriPrepared: () -> Unit)
    {
        if (isModeSaved) return

        binding.podcastFragPlayerSpeed.setOnClickListener {
            this.binding.podcastFragPlayerSpeed.tag = if (this.binding.podcastFragPlayerSpeed.tag == "2.0") "1.0" else "2.0"
            this.binding.podcastFragPlayerSpeed.text = if (this.binding.podcastFragPlayerSpeed.tag == "2.0") "2x" else "1x"

            this.mediaPlayer?.apply {

                val speed = this@AudioPlayerPresenter.binding.podcastFragPlayerSpeed.tag.toString().toFloat()
                val isPlaying = this.isPlaying

                // Setting a non-zero speed can start a paused player, so the pause below restores
                // the state seen before the change.
                this.setPlaybackParams(this.playbackParams.setSpeed(speed))

                if (!isPlaying)
                {
                    this.pause()
                }
            }
        }

        binding.podcastFragPlayerPlayPauseButton.setOnClickListener {
            AnalyticsUtil.logItemClick("App2NotaLeer", "app2_nota_leer")

            // With no audio address yet, the click only invokes the caller's callback;
            // updateMp3UriAndPlay is the way to supply an address later.
            if (mp3Uri.isEmpty())
            {
                listenerReviewMp3UriPrepared.invoke()
            }
            else
            {
                // The first play builds and prepares the player, which then starts by itself if
                // the container is in front; later clicks only toggle.
                if (this.mediaPlayer == null)
                {
                    refreshScreen()
                }
                else
                {
                    playPause()
                }
            }
        }
    }

    private val updateSeekBarRunnable = Runnable { updateSeekBar() }

    private val updateProgress = object : Runnable
    {
        override fun run()
        {
            mediaPlayer?.let {
                binding.podcastFragPlayerCurrentTime.text = formatDuration(it.currentPosition)
                // Reposts itself only while a player exists, so setting it to null in onDestroy
                // also ends this loop.
                handlerUpdateCurrentTime?.postDelayed(this, 1000)
            }
        }
    }

    private fun updateSeekBar()
    {
        mediaPlayer?.let {
            binding.podcastFragPlayerSeekBar.progress = it.currentPosition
        }
        // Reposts every time, even before a player exists; only onDestroy removes it.
        handlerUpdateSeekBar.postDelayed(updateSeekBarRunnable, 1000)
    }

    private fun formatDuration(durationInMillis: Int): String
    {
        // UTC keeps the millisecond count from shifting by the local zone offset, so 125000 ms
        // gives "02:05". Hours are not shown, so 3725000 ms also gives "02:05".
        val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(durationInMillis)
    }

    private fun playPause()
    {
        if (isPlayingMedia) pause() else play()
    }

    private fun pause()
    {
        mediaPlayer?.pause()
        isPlayingMedia = false
        binding.podcastFragPlayerPlayPauseButton.setImageResource(R.drawable.detail_ic_tts_play)
    }

    private fun play()
    {
        mediaPlayer?.start()
        isPlayingMedia = true
        binding.podcastFragPlayerPlayPauseButton.setImageResource(R.drawable.detail_ic_tts_pause)
    }

    private fun advancePlayback(milliseconds: Int)
    {
        mediaPlayer?.let {
            val currentPosition = it.currentPosition
            val newPosition = currentPosition + milliseconds
            // Example: at 50000 ms with a 15000 ms step and a 60000 ms track, 65000 is past the
            // end, so the player stops and prepares again, which runs the prepared callback again.
            if (newPosition < it.duration)
            {
                it.seekTo(newPosition)
            }
            else
            {
                it.stop()
                it.prepareAsync()
            }
        }
    }

    private fun rewindPlayback(milliseconds: Int)
    {
        mediaPlayer?.let {
            val currentPosition = it.currentPosition
            val newPosition = currentPosition - milliseconds
            // Clamps at the start, so 5000 ms minus 10000 ms seeks to 0.
            if (newPosition >= 0)
            {
                it.seekTo(newPosition)
            }
            else
            {
                it.seekTo(0)
            }
        }
    }

    fun onDestroy()
    {
        handlerUpdateCurrentTime?.removeCallbacks(updateProgress)
        handlerUpdateSeekBar.removeCallbacks(updateSeekBarRunnable)
        // Setting the player to null lets the next play click build a new one, and it also stops
        // the current-time loop.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun showProgressIsPrepared()
    {
        // Swaps the play button for the preparing indicator; hideProgressIsPrepared reverses this.
        binding.podcastFragPlayerPlayPauseButton.visibility = View.GONE
        binding.podcastFragPlayerProgressPreparingAudio.visibility = View.VISIBLE
    }

    fun hideProgressIsPrepared()
    {
        binding.podcastFragPlayerPlayPauseButton.visibility = View.VISIBLE
        binding.podcastFragPlayerProgressPreparingAudio.visibility = View.GONE
    }

    fun updateMp3UriAndPlay(mp3Uri: String)
    {
        this.mp3Uri = mp3Uri
        // The new player starts only if the container is in front once it is prepared; otherwise
        // it waits and shows the play icon.
        refreshScreen()
    }

    interface IContainer
    {
        fun isInFront(): Boolean
    }
}
