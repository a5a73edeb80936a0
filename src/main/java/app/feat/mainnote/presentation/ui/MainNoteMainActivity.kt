/*
 * Walks the user through the notes loaded by MainNoteViewModel one at a time, showing each note's
 * image, title and tag with a progress bar. onCreate registers the observers and click listeners
 * first, then asks the view model for notes. The state LiveData drives the loading dialog and, on
 * success, shows the first note. Next moves the index forward, More opens the current note's
 * detail, and skipping or passing the last note goes to the main content; each exit finishes this
 * activity.
 */
package app.feat.mainnote.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.mainnote.databinding.MainnoteFeatMainBinding
import app.feat.mainnote.presentation.viewmodel.MainNoteViewModel
import zenmelia.lib.util.ui.image.JImageLoader
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainNoteMainActivity : AppCompatActivity() {
    private lateinit var binding: MainnoteFeatMainBinding
    private val vm: MainNoteViewModel by viewModel()
    private lateinit var fullScreenDialog: CoreDialogLoadingFullScreen
    /**
     * Zero-based index into vm.openNotesModel; the progress bar shows it plus one.
     */
    var currentMainNote: Int = 0
    var currenIdNote: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppNavigation.currentActivity = this
        binding = MainnoteFeatMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        subscribe()
        events()
        // This is set after subscribe(), which works because LiveData only delivers to observers
        // once the activity has started.
        fullScreenDialog = CoreDialogLoadingFullScreen(this)
        vm.getMainNotes()
    }

    private fun events() {
        binding.mainnoteFeatMainOmit.setOnLabelClickListener {
            AppNavigation.launchContentMain()
            finish()
        }
        binding.mainnoteFeatMainNext.setOnButtonClickListener {
            currentMainNote = currentMainNote + 1
            // With 3 notes, Next pressed on index 2 makes the index 3, and 3 >= 3 leaves before
            // setNote can read past the end.
            if (currentMainNote >= vm.openNotesModel.size) {
                AppNavigation.launchContentMain()
                finish()
                return@setOnButtonClickListener
            }
            setNote(currentMainNote)
            binding.mainnoteFeatMainProgress.updateCurrentProgress(currentMainNote + 1)
        }
        binding.mainnoteFeatMainMore.setOnLabelClickListener {
            // Passes the id stored by the most recent setNote call.
            vm.updateNoteIDToSee(currenIdNote)
            val extras = Bundle()
            extras.putString("redirect", "Detail")
            AppNavigation.launchContentMainWithExtras(extras)
            finish()
        }
    }

    private fun subscribe() {
        vm.state.observe(this) {
            when (it) {
                MainNoteViewModel.RESEARCHING -> {
                    fullScreenDialog.show()
                }

                MainNoteViewModel.OK_RESEARCHING -> {
                    fullScreenDialog.dismiss()
                    setNote(0)
                    // Sets the progress maximum to the note count and the first step to 1.
                    binding.mainnoteFeatMainProgress.updateMaxProgress(vm.openNotesModel.size)
                    binding.mainnoteFeatMainProgress.updateCurrentProgress(1)
                }

                MainNoteViewModel.ERROR_RESEARCHING -> {
                    fullScreenDialog.dismiss()
                }
            }
        }
        vm.showMessageError.observe(this) {
        }

    }

    private fun setNote(indexNote: Int) {
        // The index must be within openNotesModel; Next checks the bound before calling this.
        val noteModel = vm.openNotesModel[indexNote]
        currenIdNote = noteModel.id
        JImageLoader.Builder(this)
            .into(binding.mainnoteFeatMainPhoto)
            .fromUrl(noteModel.uriImage)
            .build()
            .load()
        binding.mainnoteFeatMainTitle.updateTitle(noteModel.title)
        binding.mainnoteFeatMainTag.text = noteModel.tag

    }


}
