/*
 * Shows search results as a vertical podcast list and a horizontal category list under a top bar.
 * firstConfig binds each presenter to its adapter, list view and loading, error and empty views,
 * and lastConfig then starts an empty search. Each integer state from the view model passes
 * through the progress, data and ok handlers in that order. A search counter tags every request,
 * so only results whose index matches the newest search reach the lists. Item clicks and back
 * presses are wrapped in runOnlyNoWorking before they reach the view model or navigation.
 */
package app.feat.podcast.subFeature.results.presentation.ui

import app.core.constant.ConstantPlayOrigin
import app.core.navigation.AppNavigation
import app.feat.podcast.constant.ConstantTypeClick
import app.feat.podcast.databinding.PodcastSubResultsBinding
import app.feat.podcast.presenter.categoryResult.CategoryAdapter
import app.feat.podcast.presenter.categoryResult.CategoryPresenter
import app.feat.podcast.presenter.podcastResult.PodcastAdapter
import app.feat.podcast.presenter.podcastResult.PodcastPresenter
import app.feat.podcast.presenter.topBar.TopBarPresenter
import app.feat.podcast.subFeature.results.presentation.navigation.ResultsNavigation
import app.feat.podcast.subFeature.results.presentation.viewmodel.ResultsViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.shared.JShared
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ResultsFragment : ParentFragment() {
    private lateinit var binding: PodcastSubResultsBinding
    /**
     * The binding field is set only when this lambda runs, so reading binding before the view is
     * inflated throws the lateinit UninitializedPropertyAccessException.
     */
    override val viewBindingChild: () -> PodcastSubResultsBinding = {
        PodcastSubResultsBinding.inflate(layoutInflater).also { binding = it }
    }
    val vm: ResultsViewModel by viewModel()
    override val viewModelChild: () -> ResultsViewModel = { vm }
    private val podcastPresenter = PodcastPresenter()
    private val categoryPresenter = CategoryPresenter()
    private val topBarPresenter = TopBarPresenter()

    override fun subscribe() {
        super.subscribe()
        // On OK_LOAD_INITIAL, configData replaces the data sets before configOk calls
        // updateOkIfNotEmpty on the same results.
        vm.state.observe(viewLifecycleOwner) { state ->
            configProgress(state)
            configData(state)

            configOk(state)
        }
    }

    override fun firstConfig() {
        super.firstConfig()
        binding.run {
            podcastPresenter.set(
                PodcastAdapter.newInstance(podcastPresenter),
                podcastSubResultsNotes.podcastFragResults
            )
                .setStates(
                    podcastSubResultsNotes.detailFragProminentsLoading,
                    podcastSubResultsNotes.detailFragProminentsError,
                    podcastSubResultsNotes.detailFragProminentsEmpty
                )
                .setOrientationVertical()
                .setup()

            // Categories use the same setup chain as podcasts but a horizontal orientation and
            // their own loading, error and empty views.
            categoryPresenter.set(
                CategoryAdapter.newInstance(categoryPresenter),
                podcastSubResultCategories.podcastFragResults
            )
                .setStates(
                    podcastSubResultCategories.detailFragCategoriesLoading,
                    podcastSubResultCategories.detailFragCategoriesError,
                    podcastSubResultCategories.detailFragCategoriesEmpty
                )
                .setOrientationHorizontal()
                .setup()

            topBarPresenter.setup(coreUiPodcastTopBar)
        }
    }

    override fun lastConfig() {
        super.lastConfig()
        // The first search sends an empty query. It raises counterSearch from 1 to 2, so it goes
        // out with index 2.
        initNewSearch("")
    }

    // State codes are the ones emitted by ResultsViewModel.state
    fun configOk(state: Int) {
        binding.run {
            when (state) {
                // This runs even when configData skipped a stale result, so the ok state can still
                // be applied to lists that kept their earlier data.
                ResultsViewModel.OK_LOAD_INITIAL -> {
                    categoryPresenter.updateOkIfNotEmpty(vm.categoryResult)
                    podcastPresenter.updateOkIfNotEmpty(vm.podcastResult)
                }

                // Launches the player once the view model reports the podcast data as saved.
                // vm.onClickPodcast is the call in this class that leads here.
                ResultsViewModel.OK_SAVE_PODCAST_DATA -> {
                    ResultsNavigation.launchExPlayer()
                }

                else -> {}
            }
        }
    }

    fun configProgress(state: Int) {
        binding.run {
            when (state) {
                ResultsViewModel.LOAD_INITIAL -> {
                    podcastPresenter.updateStateProgress()
                    categoryPresenter.updateStateProgress()
                }

                else -> {}
            }
        }
    }

    fun configData(state: Int) {
        binding.run {
            if (state == ResultsViewModel.OK_LOAD_INITIAL) {
                // Suppose counterSearch is 3 but vm.indexSearch is still 2 from an older request.
                // The indices differ, so the podcast list keeps its data and only a log line is
                // written.
                if (counterSearch == vm.indexSearch) podcastPresenter.updateDataSet(vm.podcastResult) else Timber.i("No se actualiza el resultado de la búsqueda")
                if (counterSearch == vm.indexSearch) categoryPresenter.updateDataSet(vm.categoryResult) else Timber.i("No se actualiza el resultado de la búsqueda")
            }
        }
    }

    /**
     * The counter is incremented before each search, so every request gets a new index. The first
     * one uses 2.
     */
    var counterSearch = 1
    private fun initNewSearch(input: String) {
        counterSearch++
        vm.search(input, counterSearch)
    }

    override fun events() {
        super.events()
        binding.run {
            topBarPresenter.setEvents()

            podcastPresenter.setOnClickParamListener {
                runOnlyNoWorking {
                    when (it.typeEvent) {
                        // Play sends only the item id, with FROM_PODCAST as the origin. Save sends
                        // the whole item, and unsave sends only its id.
                        ConstantTypeClick.ON_PODCAST_ITEM_PLAY -> vm.onClickPodcast(it.item.id, ConstantPlayOrigin.FROM_PODCAST)
                        ConstantTypeClick.ON_PODCAST_ITEM_SAVE -> vm.saveFavoritePodcast(it.item)
                        ConstantTypeClick.ON_PODCAST_ITEM_UNSAVE -> vm.deleteFavoritePodcast(it.item.id)
                        ConstantTypeClick.ON_PODCAST_ITEM_SHARED -> JShared.sharedText(requireContext(), it.item.shared)
                    }
                }
            }

            categoryPresenter.setOnClickParamListener {
                runOnlyNoWorking {
                    // A category click passes only the category id to navigation.
                    ResultsNavigation.launchExCategories(it.item.id)
                }
            }
        }
    }

    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            // Back press goes to the home screen through the same runOnlyNoWorking guard as the
            // item clicks.
            AppNavigation.launchHomeByMode()
        }
    }
}
