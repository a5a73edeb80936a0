/*
 * Shows the newsletter list as a wrapping flexbox grid, lets a logged-in user toggle each
 * subscription, and hands the collected changes to a background worker when the screen is
 * destroyed. Loading starts in lastConfig with vm.getNewsletters(). The view model's integer state
 * LiveData then drives the full-screen dialog, the per-item progress and the list contents. Item
 * clicks ask the view model to flip the item's checked flag. fullScreenDialog and the presenter
 * are set up in firstConfig, so that must run before any state is observed, or the lateinit field
 * or the unconfigured presenter is hit.
 */
package app.feat.profile.subFeature.newsletter.presentation.ui

import androidx.core.os.bundleOf
import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.profile.databinding.ProfileSubNewsletterBinding
import app.feat.profile.subFeature.newsletter.presentation.navigation.NewsletterNavigation
import app.feat.profile.subFeature.newsletter.presentation.presenter.NewsletterAdapter
import app.feat.profile.subFeature.newsletter.presentation.presenter.NewsletterPresenter
import app.feat.profile.subFeature.newsletter.presentation.viewmodel.SubNewsletterViewModel
import app.feat.profile.subFeature.newsletter.workerManager.NewsletterWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import zenmelia.lib.arch.presentation.ui.ParentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragments must keep a public no-argument constructor so the system can recreate them, which is
 * why origin lives in the arguments bundle rather than in a field.
 */
class SubNewsletterFragment() : ParentFragment() {

    constructor(origin: String) : this() { arguments = bundleOf("origin" to origin) }

    /**
     * Throws if the fragment was built without arguments or without an origin, because
     * requireArguments fails and the !! rejects a null string.
     */
    private val origin: String get() = requireArguments().getString("origin")!!

    /**
     * Inflating also stores the binding as a side effect, so any access to binding before this
     * lambda runs fails as an uninitialized lateinit.
     */
    override val viewBindingChild = { ProfileSubNewsletterBinding.inflate(layoutInflater).also { binding = it } }
    private lateinit var binding: ProfileSubNewsletterBinding

    override val viewModelChild = { vm }
    private val vm: SubNewsletterViewModel by viewModel()


    /**
     * Only "FROM_CONFIGURATION" returns to configuration; every other origin, including
     * "FROM_SIDE_MENU", returns home.
     */
    override var onBackPress : () -> Unit = {
        if (origin == "FROM_CONFIGURATION"){
            NewsletterNavigation.launchExConfiguration()
        }else{
            if(origin == "FROM_SIDE_MENU"){
                NewsletterNavigation.launchExHome()
            }else{
                NewsletterNavigation.launchExHome()
            }
        }
    }
    private val newsletterPresenter = NewsletterPresenter()
    private lateinit var fullScreenDialog: CoreDialogLoadingFullScreen

    override fun firstConfig() {
        super.firstConfig()
        fullScreenDialog = CoreDialogLoadingFullScreen(requireContext())
        newsletterPresenter
            .set(NewsletterAdapter.newInstance(newsletterPresenter), binding.profileSubNewsletterList)
            .setStates(
                viewProgress = binding.profileSubNewsletterListLoad,
                viewError = binding.profileSubNewsletterListError,
                viewEmpty = binding.profileSubNewsletterListEmpty)
            .setOrientationVertical()
            .setup()

        // Assigned after setup(), so this flexbox manager is the one the list keeps: items flow
        // left to right, wrap onto new rows and share spare space evenly.
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.SPACE_EVENLY

        newsletterPresenter.rv.layoutManager = layoutManager

    }

    override fun events() {
        super.events()
        binding.profileSubNewsletterBack.setOnClickListener {
            onBackPress()
        }

        binding.profileSubNewsletterTopBar.setOnMenuClickListener {
            AppNavigation.openMenu()
        }

        newsletterPresenter.setOnClickParamListener { param ->
            runOnlyNoWorking {
                // The toggle works on a copy, and newChecked is the inverse of the current value,
                // so a checked item is requested as unchecked.
                val model = param.item.copy()
                if (vm.isLogged) {
                    vm.updatePreferenceLocal(
                        item = model,
                        newChecked = !model.isChecked)
                }else {
                    // A guest is sent to login, and the current activity is closed instead of
                    // keeping this screen behind it.
                    AppNavigation.launchLogin()
                    AppNavigation.finishCurrentActivity()
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Every state value passes through all three handlers in this order, and each one reacts
        // only to the states it matches.
        vm.state.observe(viewLifecycleOwner) { state ->
            configProgress(state)
            configError(state)
            configData(state)
        }
        bindingError(messageError = binding.messageError)
    }

    override fun lastConfig() {
        super.lastConfig()
        vm.getNewsletters()
    }


    override fun onDestroy() {
        // Pending preference changes are sent in the background once the screen goes away
        if (vm.secondList.isNotEmpty()) {
            // The pending list travels to the worker as one JSON string under "newsletter_data",
            // because work input Data only holds simple types.
            val jsonString = Gson().toJson(vm.secondList)
            val inputData = Data.Builder().putString("newsletter_data", jsonString).build()
            val workerRequest = OneTimeWorkRequest.Builder(NewsletterWorker::class.java)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(requireContext()).enqueue(workerRequest)
        }
        super.onDestroy()
    }

    fun configProgress(state: Int) {
        with(binding) {
            when(state) {
                // newsletter list loading
                SubNewsletterViewModel.GET_DATA -> {
                    fullScreenDialog.show()
                }
                // newsletter list loaded
                SubNewsletterViewModel.OK_GET_DATA -> {
                    fullScreenDialog.dismiss()
                }
                // newsletter list failed
                SubNewsletterViewModel.ERROR_GET_DATA -> {
                    fullScreenDialog.dismiss()
                }
                // preference update in progress
                SubNewsletterViewModel.UPDATE_PREFERENCE -> {
                    // These states require newsletterPreferenceUpdated to be set, otherwise the !!
                    // throws.
                    newsletterPresenter.showProgress(vm.newsletterPreferenceUpdated!!)
                }
                // preference update finished or failed
                SubNewsletterViewModel.OK_UPDATE_PREFERENCE, SubNewsletterViewModel.ERROR_UPDATE_PREFERENCE -> {
                    newsletterPresenter.hiddeProgress(vm.newsletterPreferenceUpdated!!)
                }
            }
        }
    }

    fun configError(state: Int) {

    }

    fun configData(state: Int) {
        with(binding) {
            when(state) {
                SubNewsletterViewModel.OK_GET_DATA -> {
                    // Hands over the full loaded list, whose state view the presenter chooses from
                    // its contents.
                    newsletterPresenter.updateOkIfNotEmpty(dataList = vm.newsletterModelListOrigin)
                }
                SubNewsletterViewModel.ERROR_GET_DATA -> {
                    newsletterPresenter.updateStateError()

                }
                // ERROR_UPDATE_PREFERENCE is not handled here, so a failed update only hides the
                // item's progress and leaves its checked state unchanged.
                SubNewsletterViewModel.OK_UPDATE_PREFERENCE -> {
                    newsletterPresenter.updateChecked(vm.newsletterPreferenceUpdated!!)
                }
            }
        }
    }


}
