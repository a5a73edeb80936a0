/*
 * Shows a paged reader for the item named by a date string, one page image at a time with zoom,
 * previous and next buttons, a page label and text sharing. The date string travels in the
 * fragment arguments; lastConfig passes it to vm.loadInit, and when the observed state reaches
 * OK_LOAD_INITIAL the page at pageCurrentIndex is loaded into readerPhotoView with Glide.
 * pageCurrentIndex is the shared cursor into vm.ePaperPageList that the label, both buttons and
 * sharing all read.
 */
package app.feat.reader.subFeature.detail.presentation.ui

import androidx.core.os.bundleOf
import app.core.navigation.AppNavigation
import app.feat.reader.databinding.ReaderSubDetailBinding
import app.feat.reader.subFeature.detail.presentation.navigation.DetailNavigation
import app.feat.reader.subFeature.detail.presentation.viewmodel.DetailViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.shared.JShared

import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailFragment() : ParentFragment() {

    /**
     * Keeps the date in the arguments bundle so it is still present when the system recreates the
     * fragment through the no-argument constructor.
     */
    constructor(dateStr: String) : this() { arguments = bundleOf("dateStr" to dateStr) }

    /**
     * Read again on each access; it throws if the fragment has no arguments or no "dateStr" entry.
     */
    private val dateStr: String get() = requireArguments().getString("dateStr")!!

    private lateinit var binding: ReaderSubDetailBinding
    /**
     * Assigns binding as a side effect, so every method that touches binding needs this lambda to
     * have run first.
     */
    override val viewBindingChild: () -> ReaderSubDetailBinding = {
        binding = ReaderSubDetailBinding.inflate(layoutInflater)
        binding
    }

    private val vm by viewModel<DetailViewModel>()
    override val viewModelChild: () -> DetailViewModel = { vm }

    /**
     * Zero-based; the button guards keep it within 0 to ePaperPageList.size - 1.
     */
    var pageCurrentIndex = 0


    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            DetailNavigation.launchExResults()
        }
    }

    override fun subscribe() {
        super.subscribe()
        runOnlyNoWorking {

        }
        vm.state.observe(viewLifecycleOwner) {
            configProgress(it)
            configData(it)
            configOk(it)
        }

        bindingError(binding.messageError)
    }

    override fun firstConfig() {
        super.firstConfig()
        with(binding) {
            AppNavigation.hideBottomBar()
        }
    }

    override fun lastConfig() {
        super.lastConfig()
        vm.loadInit(dateStr)

    }

    fun configOk(state: Int) {
        with(binding) {
        }
    }

    fun configProgress(state: Int) {
        with(binding) {
        }
    }

    fun configData(state: Int) = with(binding) {
        when (state) {
            // pages loaded
            DetailViewModel.OK_LOAD_INITIAL -> {
                // Updates the label before the image request, so the count shows while the page
                // loads.
                updateLabelPages()
                Glide.with(requireContext())
                    .load(vm.ePaperPageList[pageCurrentIndex].mediaUri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(readerPhotoView)

                // Allows zooming up to ten times the base scale.
                readerPhotoView.maximumScale = 10f
            }

        }
    }


    override fun events() {
        super.events()
        binding.readerButtonFragAfter.setOnClickListener {
            runOnlyNoWorking {
                // With an empty list, size - 1 is -1, so the index never moves.
                if (pageCurrentIndex < vm.ePaperPageList.size - 1) {
                    pageCurrentIndex++
                    updateLabelPages()
                    Glide.with(requireContext())
                        .load(vm.ePaperPageList[pageCurrentIndex].mediaUri)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(app.feat.reader.R.drawable.reader_ic_placeholder)
                        .error(app.feat.reader.R.drawable.reader_ic_error_load)
                        .into(binding.readerPhotoView)
                }
            }
        }
        binding.readerButtonFragBefore.setOnClickListener {
            runOnlyNoWorking {

                if (pageCurrentIndex > 0) {
                    pageCurrentIndex--
                    updateLabelPages()
                    // Unlike the next-page load, this one sets no placeholder or error drawable.
                    Glide.with(requireContext())
                        .load(vm.ePaperPageList[pageCurrentIndex].mediaUri)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.readerPhotoView)
                }

            }
        }

        binding.readerFragTop.setBackListener {
            onBackPress()
        }
        binding.readerFragTop.setOnClickShared {
            runOnlyNoWorking {
                // Entry i of ePaperPageShareList is shared for the page shown at index i of
                // ePaperPageList; nothing is shared while the share list is empty.
                if (vm.ePaperPageShareList.size>0)
                    JShared.sharedText(requireContext(), vm.ePaperPageShareList[pageCurrentIndex])
            }


        }


    }


    private fun updateLabelPages() {
        // For example, index 0 of 12 pages reads "PÁGINA  1  DE  12".
        binding.readerTextPageNumber.text =
            "PÁGINA  ${pageCurrentIndex + 1}  DE  ${vm.ePaperPageList.size}"
    }

}
