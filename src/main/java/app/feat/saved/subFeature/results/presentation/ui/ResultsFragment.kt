/*
 * Shows two lists, notes and podcasts, behind a tab presenter, and drives them from the integer
 * states that ResultsViewModel emits. lastConfig starts a search tagged with counterSearch. Each
 * state emission runs the progress, data, error and OK handlers in turn, and each handler acts
 * only on the states it recognises. Search progress and results reach the lists only when
 * vm.indexSearch matches counterSearch, so output from an older search is only logged. Clicks call
 * the view model, and the OK states it then emits trigger navigation or remove an item from the
 * list the view model holds.
 */
package app.feat.saved.subFeature.results.presentation.ui

import android.os.Bundle
import app.core.constant.ConstantPlayOrigin
import app.core.navigation.AppNavigation
import app.feat.saved.constant.ConstantTypeClick
import app.feat.saved.databinding.SavedSubResultsBinding
import app.feat.saved.subFeature.results.presentation.presenter.noteResult.NoteResultAdapter
import app.feat.saved.subFeature.results.presentation.presenter.noteResult.NoteResultPresenter
import app.feat.saved.subFeature.results.presentation.presenter.noteResult.TabResultPresenter
import app.feat.saved.subFeature.results.presentation.presenter.podcastResult.PodcastAdapter
import app.feat.saved.subFeature.results.presentation.presenter.podcastResult.PodcastPresenter
import app.feat.saved.subFeature.results.presentation.viewmodel.ResultsViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.shared.JShared
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ResultsFragment : ParentFragment() {

    private lateinit var binding: SavedSubResultsBinding
    /**
     * binding is assigned only as a side effect of this lambda, so every later use of binding
     * depends on the lambda having run first.
     */
    override val viewBindingChild = { SavedSubResultsBinding.inflate(layoutInflater).also { binding = it } }
    private val vm: ResultsViewModel by viewModel()
    override val viewModelChild: () -> ResultsViewModel= {vm}

    override var onBackPress: () -> Unit = {runOnlyNoWorking {AppNavigation.launchHomeByMode()}}

    private val noteResultPresenter = NoteResultPresenter()
    private val podcastResultPresenter = PodcastPresenter()

    private val tabPresenter = TabResultPresenter()

    /**
     * This is the tag of the latest search. It starts at 1 and initNewSearch increments it before
     * each call, so the first search is sent with 2, and later states are compared against
     * vm.indexSearch.
     */
    var counterSearch = 1

    override fun subscribe() {
        super.subscribe()
        with(vm.state){
            // All four handlers receive every state value, and none of them returns early for
            // another handler's state.
            observe(viewLifecycleOwner) {
                configProgress(it)
                configData(it)
                configError(it)
                configOk(it)
            }
        }
        bindingError(binding.messageError)
    }

    override fun firstConfig() {
        super.firstConfig()
        //1. notes
        noteResultPresenter.set(NoteResultAdapter.newInstance(noteResultPresenter),
            binding.searchSubResultsNotes.detailFragProminents)
            .setStates(
                binding.searchSubResultsNotes.detailFragProminentsLoading,
                binding.searchSubResultsNotes.detailFragProminentsError,
                binding.searchSubResultsNotes.detailFragProminentsEmpty)
            .setOrientationVertical()
            .setup()

        //2. podcasts
        podcastResultPresenter.set(PodcastAdapter.newInstance(podcastResultPresenter),
            binding.searchSubResultsNotes.podcastFragResults)
            .setStates(
                binding.searchSubResultsNotes.savedFragPodcastsloading,
                binding.searchSubResultsNotes.savedFragPodcastserror,
                binding.searchSubResultsNotes.savedFragPodcastsempty)
            .setOrientationVertical()
            .setup()

        //3. tabs por podcast y news
        tabPresenter.setup(
                    requireContext(),
                    binding.searchSubResultsNotes.searchFragTabs,
                   binding.searchSubResultsNotes.searchFragResultsNewsContent,
                   binding.searchSubResultsNotes.searchFragResultsPodcastsContent)
    }

    override fun lastConfig() {
        super.lastConfig()
        // The first search runs with an empty word.
        initNewSearch("")
    }

    fun deleteNoteFromList(id: String){
        // The item is removed from the view model's own list, and that same list is passed back to
        // the presenter. An id that is not found gives index -1 and changes nothing.
        val index = vm.notesResult.indexOfFirst { it.id == id }
        if (index != -1) {
            vm.notesResult.removeAt(index)
            noteResultPresenter.updateOkIfNotEmpty(vm.notesResult)
        }
    }

    fun deletePodcastFromList(id: String) {
        val index = vm.podcastResult.indexOfFirst { it.id == id }
        if (index != -1) {
            vm.podcastResult.removeAt(index)
            podcastResultPresenter.updateOkIfNotEmpty(vm.podcastResult)
        }
    }


    /**
     * The deleted ids are read from the view model when its OK_DELETE_NOTE_DATA or
     * OK_UNSAVE_FAVORITE_PODCAST state arrives, not taken from the click. All other states fall
     * through to the empty branch.
     */
    fun configOk(state: Int) {
        when(state) {
            // launch detail
            ResultsViewModel.OK_SAVE_NOTE_DATA -> AppNavigation.launchDetail()
            // launch player
            ResultsViewModel.OK_SAVE_PODCAST_DATA -> {
                val b = Bundle()
                // The podcast screen is opened with redirect_to set to player.
                b.putString("redirect_to", "player")
                AppNavigation.launchPodcastWhitExtras(b)
            }
            // favorite note deleted
            ResultsViewModel.OK_DELETE_NOTE_DATA ->{
                deleteNoteFromList(vm.deleteIdNote)
            }
            // favorite podcast deleted
            ResultsViewModel.OK_UNSAVE_FAVORITE_PODCAST ->{
                deletePodcastFromList(vm.deleteIdPodcast)
            }

            else -> {}
        }
    }

    fun configProgress(state: Int) {
        when(state){
            ResultsViewModel.SEARCH -> {
                // Example: counterSearch is 2. A SEARCH state while vm.indexSearch is 2 puts both
                // lists into progress, and while it is still 1 the state is only logged.
                if (counterSearch == vm.indexSearch){ // coincide con la búsqueda actual
                    noteResultPresenter.updateStateProgress()
                    podcastResultPresenter.updateStateProgress()
                }else{
                    Timber.i("No se actualiza el estado de la búsqueda")
                }
            }
            ResultsViewModel.OK_SEARCH,
            ResultsViewModel.ERROR_SEARCH ->{
                // For a stale OK or error, only a log line is written here. The list updates
                // themselves happen in configData and configError.
                if (counterSearch != vm.indexSearch) {
                    Timber.i("No se actualiza el estado de la búsqueda")
                }
            }
        }
    }

    fun configData(state: Int) {
        if(state == ResultsViewModel.OK_SEARCH){
            // Results are applied to both lists only for the current search tag.
            if(counterSearch == vm.indexSearch){ // coincide con la búsqueda actual
                noteResultPresenter.updateOkIfNotEmpty(vm.notesResult)
                podcastResultPresenter.updateOkIfNotEmpty(vm.podcastResult)
            }else{
                Timber.i("No se actualiza el resultado de la búsqueda")
            }
        }
    }


    fun configError(state: Int) {
        // Both lists get the error state without comparing counterSearch to vm.indexSearch.
        if(state == ResultsViewModel.ERROR_SEARCH){
            noteResultPresenter.updateStateError()
            podcastResultPresenter.updateStateError()
        }
    }


    private fun initNewSearch(word: String) {
        // The counter is incremented before calling vm.search, so the new tag is the one the view
        // model later reports as indexSearch.
        counterSearch++
        vm.search(word, counterSearch)
    }


    override fun events() {
        super.events()
        binding.searchSubResultsBar.setOnMenuClickListener { runOnlyNoWorking { AppNavigation.openMenu() } }
        binding.searchSubResultsBar.setOnSearchClickListener { runOnlyNoWorking { AppNavigation.launchSearch() } }

        // Note clicks are dispatched by typeEvent: the content click asks the view model to open
        // the note, and the save click deletes the favourite. Other event types are ignored.
        noteResultPresenter.setOnClickParamListener { param ->
            runOnlyNoWorking {
                when(param.typeEvent) {
                    // go to note detail
                    ConstantTypeClick.ON_CONTENT ->{
                        vm.onClickNote(noteId = param.item.id)
                    }
                    // delete favorite note
                    ConstantTypeClick.ON_SAVE ->{
                        vm.deleteFavoriteNote(param.item.id)
                    }
                }
            }
        }

        podcastResultPresenter.setOnClickParamListener { param ->
            runOnlyNoWorking {
                when(param.typeEvent) {
                    // go to podcast item
                    ConstantTypeClick.ON_PODCAST_ITEM_PLAY ->{
                        // The play request carries FROM_SAVED as its origin. Navigation to the
                        // player happens only after OK_SAVE_PODCAST_DATA comes back through
                        // configOk.
                        vm.onClickPodcast(podcastId = param.item.id, ConstantPlayOrigin.FROM_SAVED)
                    }
                    // share podcast
                    ConstantTypeClick.ON_PODCAST_ITEM_SHARED ->{
                        // Sharing stays local to the fragment, passing the item's shared text to
                        // JShared without going through the view model.
                        JShared.sharedText(requireContext(), param.item.shared)
                    }
                    // delete favorite podcast
                    ConstantTypeClick.ON_PODCAST_ITEM_UNSAVE ->{
                        vm.deleteFavoritePodcast(param.item.id)
                    }
                }
            }
        }

        // Tab events are attached after both list listeners are set.
        tabPresenter.setEvents()
    }

}
