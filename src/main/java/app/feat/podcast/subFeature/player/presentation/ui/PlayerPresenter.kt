package app.feat.podcast.subFeature.player.presentation.ui

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import app.feat.podcast.R
import app.feat.podcast.databinding.PodcastSubPlayerBinding
import app.feat.podcast.presenter.podcastResult.PodcastModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import zenmelia.lib.util.ui.image.JImageLoader
import timber.log.Timber

class PlayerPresenter {
    lateinit var context: Context
    lateinit var binding: PodcastSubPlayerBinding
    var isPlayingMedia: Boolean = false
    private var mediaPlayer: MediaPlayer? = null
    private var handlerUpdateCurrentTime: Handler? = null
    var podcastPlayList: ArrayList<PodcastModel> = arrayListOf()
    var podcastId = ""
    var currentIndex = -1
    private val handlerUpdateSeekBar = Handler()

    /**
     * Must run before any other method, since binding and context are lateinit.
     */
    fun initPlayer(context: Context, binding: PodcastSubPlayerBinding) {
        this.binding = binding
        this.context = context
    }

    fun setData(podcastPlayList: ArrayList<PodcastModel>, podcastId: String) {
        this.podcastPlayList = podcastPlayList
        this.podcastId = podcastId
        // If podcastId is not in the list this is -1, and refreshScreen, getCurrentItem and
        // getCurrentShareText would then throw.
        currentIndex = podcastPlayList.indexOfFirst { it.id == podcastId }
        updateStateNextPrev(currentIndex)
    }

    fun refreshScreen() {
        Timber.i("refreshScreen $currentIndex / ${podcastPlayList.size}")
        podcastPlayList[currentIndex].let { item ->
            binding.podcastFragPlayerTitle.text = item.title

            binding.podcastSubPlayerTop.setSaved(item.isSaved)

            binding.podcastFragPlayerSubtitle.text = item.section
            JImageLoader
                .BuildTemplate()
                .loaderCenterCropCornerRound(
                    context,
                    binding.podcastFragPlayerPoster,
                    item.imageUri,
                    8
                )
                .load()


            mediaPlayer = MediaPlayer().apply {
                setDataSource(context, Uri.parse(item.mediaUri))
                prepareAsync()
                setOnCompletionListener {
                    isPlayingMedia = false
                    binding.podcastFragPlayerPlayPause.setImageResource(R.drawable.podcast_ic_button_player_play)
                }

                setOnPreparedListener { mp ->

                    binding.podcastFragPlayerTotalTime.text = formatDuration(mp.duration)
                    handlerUpdateCurrentTime = Handler(Looper.getMainLooper())
                    handlerUpdateCurrentTime?.postDelayed(updateProgress, 1000)
                    // Max in milliseconds lets seek bar progress be passed straight to seekTo.
                    binding.podcastFragPlayerSeekBar.max = mp.duration
                    isPlayingMedia = true
                    binding.podcastFragPlayerPlayPause.setImageResource(R.drawable.podcast_ic_button_player_pause)
                    mp.start()
                }
            }
            setEventSeekBar()
        }
    }

    fun setEventSeekBar() {
        binding.podcastFragPlayerSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by updateSeekBar arrives with fromUser false, so only drags seek
                // the player.
                if (fromUser) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // No implementado
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // No implementado
            }
        })

        // Actualizar la SeekBar regularmente
        updateSeekBar()
    }

    private fun updateSeekBar() {
        mediaPlayer?.let {
            binding.podcastFragPlayerSeekBar.progress = it.currentPosition
        }
        // Reschedules itself every second until onDestroy removes the runnable.
        handlerUpdateSeekBar.postDelayed(updateSeekBarRunnable, 1000)
    }

    private val updateSeekBarRunnable = object : Runnable {
        override fun run() {
            updateSeekBar()
        }
    }

    private val updateProgress = object : Runnable {
        override fun run() {
            // Once mediaPlayer is null the runnable stops posting itself.
            mediaPlayer?.let {
                binding.podcastFragPlayerCurrentTime.text = formatDuration(it.currentPosition)
                handlerUpdateCurrentTime?.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Only minutes and seconds are shown, so 754,000 ms reads "12:34" and 3,661,000 ms reads
     * "01:01".
     */
    private fun formatDuration(durationInMillis: Int): String {
        val sdf = SimpleDateFormat("mm:ss", Locale.getDefault())
        // UTC keeps the milliseconds from being shifted by the device's zone offset when formatted
        // as a time.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(durationInMillis)
    }

    fun getCurrentShareText(): String = podcastPlayList[currentIndex].shared

    fun getCurrentItem(): PodcastModel = podcastPlayList[currentIndex]

    fun nextPodcast() {
        if (currentIndex < podcastPlayList.size - 1) {
            // The old player is released before refreshScreen replaces the reference with a new
            // one.
            currentIndex++
            mediaPlayer?.release()
            refreshScreen()
            updateStateNextPrev(currentIndex)
        }
    }

    fun prevPodcast() {
        if (currentIndex > 0) {
            currentIndex--
            mediaPlayer?.release()
            refreshScreen()
            updateStateNextPrev(currentIndex)
        }
    }

    fun updateStateNextPrev(currentIndex: Int) {
        val isActiveNext = currentIndex < podcastPlayList.size - 1
        val isActiveBefore = currentIndex > 0
        binding.podcastFragPlayerNext.setImageResource(if (isActiveNext) R.drawable.podcast_ic_next_active else R.drawable.podcast_ic_next_inactive)
        binding.podcastFragPlayerBefore.setImageResource(if (isActiveBefore) R.drawable.podcast_ic_before_active else R.drawable.podcast_ic_before_inactive)
    }

    fun setEvents(f: (podcast: PodcastModel, savePodcast: Boolean) -> Unit) {
        binding.podcastSubPlayerTop.setOnClickOnSave {
            // The list item is updated before the callback, so getCurrentItem already reflects the
            // new saved state.
            podcastPlayList[currentIndex].isSaved = it
            f(podcastPlayList[currentIndex], it)
        }

        binding.podcastFragPlayerForward.setOnClickListener {
            advancePlayback(10_000) // Adelanta 10 segundos
        }

        binding.podcastFragPlayerRewind.setOnClickListener {
            rewindPlayback(10_000) // Retrocede 10 segundos
        }

        binding.podcastFragPlayerPlayPause.setOnClickListener {
            playPause()
        }

        binding.podcastFragPlayerNext.setOnClickListener {
            nextPodcast()
        }

        binding.podcastFragPlayerBefore.setOnClickListener {
            prevPodcast()
        }
    }

    private fun playPause() {
        if (isPlayingMedia) {
            mediaPlayer?.pause()
            isPlayingMedia = false
            binding.podcastFragPlayerPlayPause.setImageResource(R.drawable.podcast_ic_button_player_play)
        } else {
            mediaPlayer?.start()
            isPlayingMedia = true
            binding.podcastFragPlayerPlayPause.setImageResource(R.drawable.podcast_ic_button_player_pause)
        }
    }

    private fun advancePlayback(milliseconds: Int) {
        mediaPlayer?.let {
            val newPosition = it.currentPosition + milliseconds
            if (newPosition < it.duration) {
                it.seekTo(newPosition)
            } else {
                it.stop()
                it.prepareAsync() // Reiniciar el MediaPlayer si llega al final
            }
        }
    }

    private fun rewindPlayback(milliseconds: Int) {
        mediaPlayer?.let {
            // At 4,000 ms a 10,000 ms rewind lands on 0 rather than a negative position.
            val newPosition = it.currentPosition - milliseconds
            if (newPosition >= 0) {
                it.seekTo(newPosition)
            } else {
                it.seekTo(0)
            }
        }
    }

    fun onDestroy() {
        // Callbacks are removed before release so no posted runnable reads the player afterwards.
        handlerUpdateCurrentTime?.removeCallbacks(updateProgress)
        handlerUpdateSeekBar.removeCallbacks(updateSeekBarRunnable)
        mediaPlayer?.release()
        // Nulling makes the let blocks in pending or later calls do nothing.
        mediaPlayer = null
    }
}
