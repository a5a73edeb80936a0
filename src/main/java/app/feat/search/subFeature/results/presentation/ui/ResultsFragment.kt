/*
 * Shows a search box and a list of matching notes, reacting to the integer states that
 * ResultsViewModel publishes. lastConfig wires the list and input, events connects user actions to
 * the view model, and subscribe runs each state through configProgress, configData and configOk.
 * Each search carries counterSearch, and progress and results reach the screen only while it
 * equals vm.indexSearch, so output of older searches is logged and dropped.
 */
package app.feat.search.subFeature.results.presentation.ui

import android.view.View

import app.core.navigation.AppNavigation
import app.feat.search.constant.ConstantTypeClick
import app.feat.search.databinding.SearchSubResultsBinding
import app.feat.search.subFeature.results.presentation.presenter.noteResult.NoteResultAdapter
import app.feat.saved.subFeature.results.presentation.presenter.noteResult.NoteResultPresenter
import app.feat.search.subFeature.results.presentation.presenter.searchInput.SearchInputPresenter
import app.feat.search.subFeature.results.presentation.viewmodel.ResultsViewModel

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

import zenmelia.lib.arch.presentation.ui.ParentFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class ResultsFragment : ParentFragment() {

    private lateinit var binding: SearchSubResultsBinding
    /**
     * Inflating also fills the lateinit binding field, so binding must not be read before the
     * parent calls this factory.
     */
    override val viewBindingChild: () -> SearchSubResultsBinding = {
        SearchSubResultsBinding.inflate(layoutInflater)
            .also { binding = it }
    }
    internal val vm: ResultsViewModel by viewModel()
    override val viewModelChild: () -> ResultsViewModel = { vm }
    override var onBackPress: () -> Unit = { runOnlyNoWorking { AppNavigation.launchHomeByMode() } }
    private val noteResultPresenter = NoteResultPresenter()
    private val searchInputPresenter = SearchInputPresenter()
    /**
     * Search sequence number: 1 at construction, 3 after lastConfig, then raised by one before
     * each search is sent, so the first search carries 4 and the next 5.
     */
    var counterSearch = 1

    override fun subscribe() {
        super.subscribe()
        with(vm.state) {
            // Observation is tied to the view lifecycle, and one state can act in several methods,
            // as OK_SEARCH does in both configProgress and configData.
            observe(viewLifecycleOwner) {
                configProgress(it)
                configData(it)
                configOk(it)
            }
        }
    }


    private fun loadAds(){
        // Initialization and both banner requests run on every OK_LOAD_INITIAL state, and each
        // banner gets its own request.
        MobileAds.initialize(requireContext()) {}
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        binding.adViewEnd.loadAd(AdRequest.Builder().build())
    }

    override fun lastConfig() {
        super.lastConfig()
        // Binds the note adapter to its list, with separate loading, error and empty views, in a
        // vertical layout.
        noteResultPresenter
            .set(NoteResultAdapter.newInstance(noteResultPresenter),binding.searchSubResultsNotes.detailFragProminents)
            .setStates(
                binding.searchSubResultsNotes.detailFragProminentsLoading,
                binding.searchSubResultsNotes.detailFragProminentsError,
                binding.searchSubResultsNotes.detailFragProminentsEmpty)
            .setOrientationVertical()
            .setup()
        searchInputPresenter.setup(binding.searchSubResultsLayoutInput.searchSubResultsEtSearch)
        counterSearch += 2
        vm.verifyProfile()
    }

    fun configOk(state: Int) {
        when (state) {
            ResultsViewModel.OK_LOAD_INITIAL -> {
                binding.searchSubResultsLoading.visibility = View.GONE
                // Without the ad flag, both banner views are hidden instead of loading.
                if (vm.accessModelUI.toAds){
                    loadAds()
                }else{
                    binding.adView.visibility = View.GONE
                    binding.adViewEnd.visibility = View.GONE
                }
            }
            ResultsViewModel.ERROR_LOAD_INITIAL -> {
                binding.searchSubResultsLoading.visibility = View.GONE
            }
            ResultsViewModel.OK_SAVE_NOTE_DATA -> AppNavigation.launchDetail()
        }
    }
    // [27, 28, 29]
    fun configProgress(state: Int) {
        when (state) {
            ResultsViewModel.SEARCH -> {
                // Example: with counterSearch at 5, a SEARCH state seen while vm.indexSearch is
                // still 4 leaves the spinner untouched.
                if (counterSearch == vm.indexSearch){
                    binding.searchSubResultsLayoutInput.searchSubResultsPbLoading.visibility = View.VISIBLE
                }else{
                    Timber.i("No se actualiza el estado de la búsqueda")
                }
            }
            // Success and failure both hide the spinner, under the same counter check.
            ResultsViewModel.OK_SEARCH,ResultsViewModel.ERROR_SEARCH -> {
                if (counterSearch == vm.indexSearch){
                    binding.searchSubResultsLayoutInput.searchSubResultsPbLoading.visibility = View.GONE
                }else{
                    Timber.i("No se actualiza el estado de la búsqueda")
                }
            }
        }

    }
    // [28]
    fun configData(state: Int) {
        when (state) {
            ResultsViewModel.OK_SEARCH -> {
                if (counterSearch == vm.indexSearch){
                    noteResultPresenter.updateOkIfNotEmpty(vm.notesResult)
                }else{
                    Timber.i("No se actualiza el resultado de la búsqueda")
                }
            }
        }
    }

    override fun events() {
        super.events()
        binding.searchSubResultsBar.setOnMenuClickListener { runOnlyNoWorking { AppNavigation.openMenu() } }
        // The counter is raised before vm.search so the new search carries a fresh value; this
        // fires only on the keyboard search action.
        searchInputPresenter.setOnChangeSearchInput { counterSearch += 1; vm.search(it, counterSearch) }
        // Event types other than the three handled here are only logged.
        noteResultPresenter.setOnClickParamListener {param-> runOnlyNoWorking {
                Timber.i("typeEvent: ${param.typeEvent}")
                when (param.typeEvent) {
                    ConstantTypeClick.OPEN_NOTE -> {
                        vm.onClickNote(param.item.id)
                    }
                    ConstantTypeClick.FAVORITE_NOTE -> {
                        vm.onClickSaveFavoriteNote(param.item.id, param.item.tag, param.item.title,
                            param.item.imageUri
                        )
                    }
                    ConstantTypeClick.UNFAVORITE_NOTE -> {
                        vm.onClickUnFavoriteNote(param.item.id)
                    }
                }
            }
        }

    }

}
