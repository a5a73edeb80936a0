/*
 * Runs the welcome slideshow. It reads a serialized list of notes from the launching Intent and
 * shows one note's image and title at a time, with a progress indicator that counts from 1. On
 * start it fades a blue backdrop to transparent and slides the logo from the Intent's
 * startX/startY offset back to its layout position. The next button steps through the notes; after
 * the last note, and at once on the skip label, the screen closes and login opens. The notes list
 * and currentMainNote are the state shared by every handler.
 */
package app.feat.welcome.presentation.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.core.navigation.AppNavigation
import app.core.ui.R as CoreR
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.welcome.R
import app.feat.welcome.databinding.WelcomeFeatSlideBinding
import app.feat.welcome.model.WelcomeNoteModel
import app.feat.welcome.presentation.viewmodel.WelcomeViewModel
import zenmelia.lib.util.ui.image.JImageLoader
import zenmelia.lib.util.ui.screen.JFullScreen
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class SlideWelcomeMainActivity : AppCompatActivity() {

    /**
     * Koin resolves the view model on first access, not when the activity is constructed.
     */
    private val vm: WelcomeViewModel by lazy { getViewModel() }

    private lateinit var binding: WelcomeFeatSlideBinding

    private lateinit var fullScreenDialog: CoreDialogLoadingFullScreen

    /**
     * Filled from the Intent in setNotes. setNote indexes into this list, so it must hold at least
     * one entry before the first note is shown.
     */
    var notes = ArrayList<WelcomeNoteModel>()
    /**
     * Zero-based index of the note on screen. The progress view is given this index plus one.
     */
    var currentMainNote = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and setContentView, while the window is still being set
        // up.
        JFullScreen.fullScreenOnlyUp(this)
        super.onCreate(savedInstanceState)
        AppNavigation.currentActivity = this
        binding = WelcomeFeatSlideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The click listeners are attached before the notes load. They read notes only when
        // tapped.
        events()

        with(binding) {
            // Waits one second and then runs an 800 ms fade, so the backdrop disappears about 1.8
            // s after creation.
            Handler().postDelayed({
                iniciarAnimacionTransparencia(welcomeFeatMainBackground)
            }, 1000)
        }

        // A missing extra defaults to 0, which leaves the logo in place so the slide does nothing.
        val _x: Int = intent.getIntExtra("startX", 0)
        val _y: Int = intent.getIntExtra("startY", 0)

        findViewById<View>(R.id.welcome_feat_logo).apply {
            this.translationX = _x.toFloat()
            this.translationY = _y.toFloat()
            // Moves the logo back to translation 0, its layout position, over one second.
            this.animate()
                .translationX(0f)
                .translationY(0f)
                .setDuration(1000)
                .start()
        }

        setNotes()
    }


    /**
     * Sets or clears the given bits in the window flags. For example, flags 0b0110 with bits
     * 0b0010 and on = false gives 0b0100. Assigning the attributes back makes the window apply the
     * change.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win: Window = window
        val winParams: WindowManager.LayoutParams = win.attributes
        if (on) winParams.flags = winParams.flags or bits else winParams.flags = winParams.flags and bits.inv()
        win.attributes = winParams
    }

    /**
     * Fades the given view's background from the core blue to transparent over 800 ms,
     * interpolating each ARGB channel.
     */
    private fun iniciarAnimacionTransparencia(vista: View) {
        // Create the animation
        val animator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            getResources().getColor(CoreR.color.core_ui_eu_blue),
            getResources().getColor(CoreR.color.core_ui_eu_transparent)
        )

        // Set the duration
        animator.setDuration(800)


        // Add an update listener to the animation to update the background color
        animator.addUpdateListener { animation ->
            val color = animation.animatedValue as Int
            vista.setBackgroundColor(color)
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // This hides welcomeFeatMainBackground rather than the vista argument. onCreate
                // passes that same view, so the faded backdrop leaves the layout.
                binding.welcomeFeatMainBackground.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })


        // Start the animation
        animator.start()
    }

    private fun events() {
        binding.welcomeFeatMainOmit.setOnLabelClickListener {
            finish()
            AppNavigation.launchLogin()
        }
        binding.welcomeFeatMainNext.setOnButtonClickListener {
            // With three notes, the third tap raises the index to 3, which equals notes.size, so
            // login opens instead of indexing past the end.
            currentMainNote++;
            if (currentMainNote >= notes.size) {
                finish()
                AppNavigation.launchLogin()
            } else {
                setNote(currentMainNote)
                // The progress view counts from 1, so index 1 is shown as 2.
                binding.welcomeFeatMainProgress.updateCurrentProgress(currentMainNote + 1)
            }
        }
    }

    private fun setNotes() {
        // The caller must pass the list under the key openNotesModel. A null extra cannot be cast
        // to the non-null ArrayList type, so the cast throws.
        notes = this.intent.getSerializableExtra("openNotesModel") as ArrayList<WelcomeNoteModel>
        setNote(0)
        Timber.i("notes: ${notes.size}")
        // The maximum is the note count, and the current value starts at 1 for the first note.
        binding.welcomeFeatMainProgress.updateMaxProgress(notes.size)
        binding.welcomeFeatMainProgress.updateCurrentProgress(1)
    }

    private fun subscribe() {
        // Shows the loading dialog while researching and dismisses it on success or error. On
        // success it also redraws the first note and resets the progress.
        vm.state.observe(this) {
            when (it) {
                WelcomeViewModel.RESEARCHING -> {
                    fullScreenDialog.show()
                }

                WelcomeViewModel.OK_RESEARCHING -> {
                    fullScreenDialog.dismiss()
                    setNote(0)
                    binding.welcomeFeatMainProgress.updateMaxProgress(notes.size)
                    binding.welcomeFeatMainProgress.updateCurrentProgress(1)
                }

                WelcomeViewModel.ERROR_RESEARCHING -> {
                    fullScreenDialog.dismiss()
                }
            }
        }

        vm.showMessageError.observe(this) {

        }
    }

    private fun setNote(indexNote: Int) {
        // An index outside 0 until notes.size throws. events() checks the upper bound before
        // calling this method.
        val noteModel = notes[indexNote]
        // Loads the note's image URL into the photo view, then updates the title.
        JImageLoader.Builder(this)
            .into(binding.welcomeFeatMainPhoto)
            .fromUrl(noteModel.uriImage)
            .build().load()
        binding.welcomeFeatMainTitle.updateTitle(noteModel.title)
    }
}
