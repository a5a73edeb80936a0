/*
 * Shows e-paper results in a horizontal list driven by EPaperPresenter and reacts to
 * ResultsViewModel state codes. firstConfig binds the presenter to its list, progress, error and
 * empty views, and lastConfig starts the load. Each state change then goes through the progress,
 * data and OK handlers. Those handlers fill the list, or redirect to the subscription page or to
 * login. Clicking a list item opens the detail screen for that item's dateId, and the top bar
 * opens the menu or search.
 */
package app.feat.reader.subFeature.results.presentation.ui

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.core.navigation.AppNavigation
import app.feat.reader.databinding.ReaderSubResultsBinding
import app.feat.reader.presenter.epaperResult.EPaperAdapter
import app.feat.reader.presenter.epaperResult.EPaperPresenter
import app.feat.reader.subFeature.results.presentation.navigation.ResultsNavigation
import app.feat.reader.subFeature.results.presentation.viewmodel.ResultsViewModel

import zenmelia.lib.arch.presentation.ui.ParentFragment

import timber.log.Timber

class ResultsFragment : ParentFragment() {

    /**
     * Assigned only inside viewBindingChild. subscribe, firstConfig, events and the config
     * handlers all read it, so that lambda must have run before any of them.
     */
    private lateinit var binding: ReaderSubResultsBinding
    override val viewBindingChild: () -> ReaderSubResultsBinding = {
        binding = ReaderSubResultsBinding.inflate(layoutInflater)
        binding
    }

    private val vm by viewModel<ResultsViewModel>()

    override val viewModelChild: () -> ResultsViewModel = { vm }

    /**
     * Back navigates home, wrapped in runOnlyNoWorking like every click handler in this fragment.
     */
    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            AppNavigation.launchHomeByMode()
        }
    }

    /**
     * Created with the fragment and configured once in firstConfig, before state updates are
     * forwarded to it.
     */
    private val ePaperPresenter = EPaperPresenter()

    override fun subscribe() {
        super.subscribe()
        // Every state code passes through all three handlers in this order. OK_LOAD_INITIAL
        // matches in both configData and configOk, so updateOkIfNotEmpty runs twice for it.
        vm.state.observe(viewLifecycleOwner) {
            Timber.i("EPAPER-STATE: $it")
            configProgress(it)
            configData(it)
            configOk(it)
        }
        bindingError(binding.messageError)
    }

    override fun firstConfig() {
        super.firstConfig()
        ePaperPresenter.set(
            adapter = EPaperAdapter.newInstance(ePaperPresenter),
            binding.readerFragPapers
        ).setStates(
            viewProgress = binding.readerFragPapersProgress,
            viewError = binding.readerFragPapersError,
            viewEmpty = binding.readerFragPapersEmpty
        ).setOrientationHorizontal()
            .setup()
    }

    override fun lastConfig() {
        super.lastConfig()
        // Starts the load whose outcome arrives through vm.state. The bottom bar is shown no
        // matter how the load ends.
        vm.loadInitial()
        AppNavigation.showBottomBar()
    }

    fun configOk(state: Int) {
        with(binding) {
            if (state == ResultsViewModel.OK_LOAD_INITIAL) {
                ePaperPresenter.updateOkIfNotEmpty(vm.ePaperModels)
            }
        }
    }

    fun configProgress(state: Int) {
        with(binding) {
            if (state == ResultsViewModel.LOAD_INITIAL)
                ePaperPresenter.updateStateProgress()
        }
    }

    fun configData(state: Int) {
        with(binding) {
            when (state) {
                ResultsViewModel.OK_LOAD_INITIAL -> ePaperPresenter.updateOkIfNotEmpty(vm.ePaperModels)
                // With no subscription, the fragment opens the subscription web page and then
                // returns home.
                ResultsViewModel.OK_LOAD_INITIAL_NO_SUSCRIPTION -> {
                    AppNavigation.launchSubscriptionWeb(requireContext())
                    AppNavigation.launchHomeByMode()
                }
                ResultsViewModel.OK_LOAD_INITIAL_NO_LOGIN -> {
                    // Login is opened with "redirect" set to "Reader", and the current activity is
                    // then finished.
                    val extras = Bundle().apply { putString("redirect", "Reader") }
                    AppNavigation.launchLoginWithExtras(extras)
                    Timber.i("READER > OK_LOAD_INITIAL_NO_LOGIN")
                    AppNavigation.finishCurrentActivity()
                }
            }
        }
    }

    override fun events() {
        super.events()
        // The listener receives a wrapper whose item carries the dateId that is passed on as the
        // detail date string.
        ePaperPresenter.setOnClickParamListener {
            runOnlyNoWorking {
                ResultsNavigation.launchExReaderPaper(it.item.dateId)
            }
        }

        binding.readerFragTop.setOnMenuClickListener {
            runOnlyNoWorking {
                AppNavigation.openMenu()
            }
        }

        binding.readerFragTop.setOnSearchClickListener {
            runOnlyNoWorking {
                AppNavigation.launchSearch()
            }
        }
    }
}
