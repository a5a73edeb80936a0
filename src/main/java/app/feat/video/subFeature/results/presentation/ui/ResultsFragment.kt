/*
 * Shows video search results in a list driven by the integer states that ResultsViewModel
 * publishes. Setup is split across ParentFragment hooks: firstConfig wires the presenters to the
 * binding views, subscribe routes each state to the handlers, events maps item clicks to view
 * model calls, and lastConfig starts a search with an empty query. Each search increments
 * counterSearch and passes the new value to the view model. A loaded result reaches the list only
 * when vm.indexSearch still matches that value.
 */
package app.feat.video.subFeature.results.presentation.ui

import app.core.navigation.AppNavigation
import app.feat.video.constant.ConstantTypeClick
import app.feat.video.databinding.VideoSubResultsBinding
import app.feat.video.presenter.topBar.TopBarPresenter
import app.feat.video.presenter.videoResult.VideoAdapter
import app.feat.video.presenter.videoResult.VideoPresenter
import app.feat.video.subFeature.results.presentation.navigation.ResultsNavigation
import app.feat.video.subFeature.results.presentation.viewmodel.ResultsViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.shared.JShared
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ResultsFragment: ParentFragment() {

    /**
     * The lambda both inflates the layout and stores it in the lateinit binding. Every later use
     * of binding, such as in firstConfig, depends on the parent having invoked this lambda first.
     */
    override val viewBindingChild: () -> VideoSubResultsBinding = {
        VideoSubResultsBinding.inflate(layoutInflater).apply { binding = this }
    }
    private lateinit var binding: VideoSubResultsBinding

    private val vm: ResultsViewModel by viewModel()
    override val viewModelChild: () -> ResultsViewModel = { vm }

    /**
     * Back press always goes to the home screen, wrapped in runOnlyNoWorking like the item clicks.
     */
    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            AppNavigation.launchHomeByMode()
        }
    }


    private val videoPresenter = VideoPresenter()
    private val topBarPresenter = TopBarPresenter()

    /**
     * Holds the index of the latest search. Because it starts at 1 and is incremented before being
     * sent, the first search carries index 2.
     */
    var counterSearch = 1

    //OVERRIDE--------------------------------------------------------------------------------------
    override fun subscribe() {
        super.subscribe()
        vm.state.observe(
            this
        ) { state ->
            configProgress(state)
            // configData runs before configOk for the same state, so the list can receive new data
            // before the ok or empty view is chosen.
            configData(state)
            configOk(state)
        }
    }

    override fun firstConfig() {
        super.firstConfig()
        videoPresenter.set(
            adapter = VideoAdapter.newInstance(videoPresenter),
            rvCarrousel = binding.videoSubResultsNotes.podcastFragResults
        ).setStates(
            viewProgress = binding.videoSubResultsNotes.detailFragProminentsLoading,
            viewError = binding.videoSubResultsNotes.detailFragProminentsError,
            viewEmpty = binding.videoSubResultsNotes.detailFragProminentsEmpty,
        ).setOrientationVertical()
            .setup()

        topBarPresenter.setup(
            bar = binding.coreUiVideoTopBar
        )
    }

    override fun lastConfig() {
        super.lastConfig()
        initNewSearch(
            input = ""
        )
    }
    //END OVERRIDE-----------------------------------------------------------------------------------

    //STATES----------------------------------------------------------------------------------------
    // State codes are the ones published by ResultsViewModel: 27 loading, 28 finished, 42 open external note
    fun configOk(state: Int) {
        when(state) {
            ResultsViewModel.OK_LOAD_INITIAL -> videoPresenter.updateOkIfNotEmpty(vm.videoResult)
            ResultsViewModel.OK_SAVE_VIDEO_DATA -> ResultsNavigation.launchExNote()
        }
    }

    fun configProgress(state: Int) {
        when(state) {
            ResultsViewModel.LOAD_INITIAL -> videoPresenter.updateStateProgress()
        }
    }

    fun configData(state: Int) {
        when(state) {
            ResultsViewModel.OK_LOAD_INITIAL -> {
                // For example, if counterSearch is 3 but vm.indexSearch is 2, the result belongs
                // to an older search and is only logged.
                if(counterSearch == vm.indexSearch)
                    videoPresenter.updateDataSet(vm.videoResult)
                else Timber.i("No se actualiza el resultado de la búsqueda")
            }
        }
    }
    //END STATES-------------------------------------------------------------------------------------

    //FUNCTION--------------------------------------------------------------------------------------
    private fun initNewSearch(input: String) {
        // The increment happens before vm.search, so the view model receives the new value that
        // configData later compares against.
        counterSearch++
        vm.search(
            query = input,
            indexSearch = counterSearch
        )
    }
    //END FUNCTION-----------------------------------------------------------------------------------

    //EVENTS----------------------------------------------------------------------------------------
    override fun events() {
        super.events()

        topBarPresenter.setEvents()
        // Event types not listed below are ignored. Share sends the item's shared text through the
        // fragment's context.
        videoPresenter.setOnClickParamListener {
            runOnlyNoWorking {
                when(it.typeEvent) {
                    ConstantTypeClick.ON_VIDEO_ITEM_PLAY -> vm.onClickVideo(it.item.id, "FROM_VIDEO")
                    ConstantTypeClick.ON_VIDEO_ITEM_SAVE -> vm.saveFavoriteVideo(it.item)
                    ConstantTypeClick.ON_VIDEO_ITEM_SHARED -> JShared.sharedText(requireContext(), it.item.shared)
                    ConstantTypeClick.ON_VIDEO_ITEM_UNSAVE -> vm.deleteFavoriteVideo(it.item.id)
                }
            }
        }
    }
    //END EVENTS-------------------------------------------------------------------------------------
}
