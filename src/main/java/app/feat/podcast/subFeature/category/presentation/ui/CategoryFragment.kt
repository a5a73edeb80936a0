/*
 * Lists the podcasts of one show: the show id is stored in the fragment arguments, lastConfig asks
 * CategoryViewModel to load it, and a PodcastPresenter built in firstConfig renders the list with
 * its loading, error and empty views. The view model reports progress as integer state codes that
 * subscribe passes to three handlers in turn; each one acts on its own codes and ignores the rest.
 * events wires the top bar, the back button and list item actions to navigation, view model calls
 * or text sharing.
 */
package app.feat.podcast.subFeature.category.presentation.ui

import androidx.core.os.bundleOf
import app.core.constant.ConstantPlayOrigin
import app.core.navigation.AppNavigation
import app.feat.podcast.constant.ConstantTypeClick
import app.feat.podcast.databinding.PodcastSubCategoryBinding
import app.feat.podcast.presenter.podcastResult.PodcastAdapter
import app.feat.podcast.presenter.podcastResult.PodcastPresenter
import app.feat.podcast.subFeature.category.presentation.navigation.CategoryNavigation
import app.feat.podcast.subFeature.category.presentation.viewmodel.CategoryViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.shared.JShared
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryFragment() : ParentFragment() {

    /**
     * Android rebuilds fragments through the no-argument constructor, so the id is kept in the
     * arguments bundle, which is restored, and not in a field.
     */
    constructor(showId: String) : this() { arguments = bundleOf("showId" to showId) }

    /**
     * Throws if the fragment was created without a "showId" argument, since the null from
     * getString is asserted away.
     */
    val showId: String get() = requireArguments().getString("showId")!!

    private lateinit var binding: PodcastSubCategoryBinding

    /**
     * binding is set only as a side effect of this lambda, so touching it before the view is
     * inflated throws.
     */
    override val viewBindingChild: () -> PodcastSubCategoryBinding =
        { PodcastSubCategoryBinding.inflate(layoutInflater).also { binding = it } }

    val vm: CategoryViewModel by viewModel()
    override val viewModelChild: () -> CategoryViewModel = { vm }

    override var onBackPress: () -> Unit = { runOnlyNoWorking { CategoryNavigation.launchBack() } }

    private val podcastPresenter = PodcastPresenter()

    override fun subscribe() {
        super.subscribe()
        // Every emission goes through all three handlers; a code none of them matches does
        // nothing.
        vm.getState().observe(viewLifecycleOwner) { state ->
            configProgress(state)
            configData(state)
            configOk(state)
        }
    }

    override fun firstConfig() {
        super.firstConfig()
        val adapter = PodcastAdapter.newInstance(podcastPresenter)
        // The chained calls hand the adapter, the list view and the three state views to the
        // presenter before setup runs.
        podcastPresenter.set(adapter, binding.podcastSubCategoryPodcast.podcastFragResults)
            .setStates(
                binding.podcastSubCategoryPodcast.detailFragProminentsLoading,
                binding.podcastSubCategoryPodcast.detailFragProminentsError,
                binding.podcastSubCategoryPodcast.detailFragProminentsEmpty
            )
            .setOrientationVertical()
            .setup()
    }

    override fun lastConfig() {
        super.lastConfig()
        // The fragment's own showId starts the load, while item play clicks use the view model's
        // showId.
        vm.loadInit(showId)
    }

    // State codes are the view model's state values
    fun configOk(state: Int) {
        with(binding) {
            when (state) {
                // On this code the screen leaves for the player instead of updating its views.
                CategoryViewModel.OK_SAVE_PODCAST_DATA -> CategoryNavigation.launchExPlayer()
            }
        }
    }


    fun configProgress(state: Int) {
        with(binding) {
            when (state) {
                CategoryViewModel.LOAD_INITIAL -> podcastPresenter.updateStateProgress()
            }
        }
    }

    fun configData(state: Int) {
        with(binding) {
            when (state) {
                CategoryViewModel.OK_LOAD_INITIAL -> {
                    // The presenter receives the loaded list only here, together with the title,
                    // both read from the view model after OK_LOAD_INITIAL.
                    podcastPresenter.updateOkIfNotEmpty(vm.podcastResult)
                    podcastSubResultCategoryTitle.setText(vm.title)
                }
            }
        }
    }

    override fun events() {
        super.events()
        binding.coreUiPodcastTopBar.setOnSearchClickListener { AppNavigation.launchSearch() }
        binding.coreUiPodcastTopBar.setOnMenuClickListener { AppNavigation.openMenu() }
        // The on-screen back button reuses the same guarded action as the system back press.
        binding.podcastSubCategoryBack.setOnClickListener { onBackPress() }

        // Event types: 1 click, 2 favorite, 3 share, 4 remove
        podcastPresenter.setOnClickParamListener { params ->
            runOnlyNoWorking {
                when (params.typeEvent) {
                    // The play request carries the item id, the view model's show id and a
                    // category origin tag.
                    ConstantTypeClick.ON_PODCAST_ITEM_PLAY -> vm.onClickPodcast(params.item.id, vm.showId, ConstantPlayOrigin.FROM_CATEGORY)
                    ConstantTypeClick.ON_PODCAST_ITEM_SAVE -> vm.saveFavoritePodcast(params.item)
                    ConstantTypeClick.ON_PODCAST_ITEM_SHARED -> JShared.sharedText(requireContext(), params.item.shared)
                    ConstantTypeClick.ON_PODCAST_ITEM_UNSAVE -> vm.deleteFavoritePodcast(params.item.id)
                }
            }
        }
    }
}
