/*
 * Shows the pages for one date string in a swipeable image pager, with top-bar buttons for next
 * page, previous page, back and share. The date travels in the argument bundle and is passed to
 * vm.loadInit. When the view model's state reaches OK_LOAD_INITIAL, configData fills the pager
 * from each page's mediaUri and refreshes the page counter. pageCurrentIndex is shared by the
 * button handlers, the share action and the page-change callback, which keeps it in step with
 * swipes.
 */
package app.feat.reader.subFeature.detail.presentation.ui

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2

import app.core.navigation.AppNavigation
import app.feat.reader.databinding.ReaderSubDetail2Binding
import app.feat.reader.subFeature.detail.presentation.navigation.DetailNavigation
import app.feat.reader.subFeature.detail.presentation.viewmodel.DetailViewModel

import zenmelia.lib.arch.presentation.ui.ParentFragment

import zenmelia.lib.util.shared.JShared

import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailV2Fragment() : ParentFragment() {

    /**
     * Keeps the date in the arguments bundle so it survives when Android recreates the fragment
     * through the no-argument constructor.
     */
    constructor(dateStr: String) : this() { arguments = bundleOf("dateStr" to dateStr) }

    /**
     * Fails if the fragment was built without arguments or without the "dateStr" key.
     */
    private val dateStr: String get() = requireArguments().getString("dateStr")!!

    private lateinit var binding: ReaderSubDetail2Binding
    /**
     * Inflating also caches the binding in the lateinit field, so no other method may touch
     * binding before this lambda has run.
     */
    override val viewBindingChild: () -> ReaderSubDetail2Binding = {
        ReaderSubDetail2Binding.inflate(layoutInflater).also { this.binding = it }
    }
    private val vm: DetailViewModel by viewModel<DetailViewModel>()
    override val viewModelChild: () -> DetailViewModel = { vm }

    override var onBackPress: () -> Unit = {
        runOnlyNoWorking { DetailNavigation.launchExResults() }
    }

    /**
     * Zero-based index of the visible page; the label shows it plus one, so index 2 of 10 pages
     * reads 3 of 10.
     */
    var pageCurrentIndex = 0

    override fun subscribe() {
        super.subscribe()
        runOnlyNoWorking { }
        vm.state.observe(viewLifecycleOwner) { state -> configProgress(state); configData(state); configOk(state) }
        bindingError(binding.messageError)
    }

    fun configOk(state: Int) {
        with(binding) {
        }
    }

    fun configProgress(state: Int) {
        with(binding) {
        }
    }

    fun configData(state: Int) {
        val binding = this.binding
        // The adapter is replaced only for this state value; any other state leaves the pager as
        // it is.
        if (state == DetailViewModel.OK_LOAD_INITIAL) {
            updateLabelPages()
            binding.readerPhotoPager.adapter = ImagePagerAdapter(vm.ePaperPageList.map { it.mediaUri })
        }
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

    override fun events() {
        super.events()
        val binding = this.binding
        binding.readerFragTop.setOnClickAfter {
            runOnlyNoWorking {
                // Stops at the last index, so with 5 pages the index never passes 4; with an empty
                // list the bound is -1 and nothing happens.
                if (pageCurrentIndex<vm.ePaperPageList.size-1) {
                    pageCurrentIndex++
                    binding.readerPhotoPager.setCurrentItem(pageCurrentIndex, true)
                }
            }
        }
        binding.readerFragTop.setOnClickBefore {
            runOnlyNoWorking {
                // Stops at the first page, so tapping previous on page 0 does nothing.
                if (pageCurrentIndex>0) {
                    pageCurrentIndex--
                    binding.readerPhotoPager.setCurrentItem(pageCurrentIndex, true)
                }
            }
        }
        binding.readerFragTop.setBackListener {
            onBackPress()
        }
        binding.readerFragTop.setOnClickShared {
            runOnlyNoWorking {
                // Shares the entry at the current page index; an empty share list skips sharing.
                if (vm.ePaperPageShareList.size>0)
                    JShared.sharedText(requireContext(), vm.ePaperPageShareList[pageCurrentIndex])
            }
        }
        // Swipes and programmatic setCurrentItem calls both land here, so the index and counter
        // label follow either way of changing page.
        binding.readerPhotoPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pageCurrentIndex = position
                updateLabelPages()
            }
        })
    }

    private fun updateLabelPages() {
        val binding = this.binding
        binding.readerFragTop.setStatusCounterPage(pageCurrentIndex + 1, vm.ePaperPageList.size)
    }
}
