/*
 * Shows a terms text loaded by SubTermsViewModel and handles leaving the screen. firstConfig
 * builds the loading dialog and reads the caller's origin from the arguments, and lastConfig asks
 * the view model for the terms. Each state value the view model publishes goes to configProgress,
 * which shows or hides the full-screen dialog, and to configData, which renders the terms as HTML.
 * The back button and system back both use onBackPress, whose destination depends on the stored
 * origin.
 */
package app.feat.profile.subFeature.terms.presentation.ui

import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.profile.databinding.ProfileSubTermsBinding
import app.feat.profile.subFeature.privacity.presentation.navigation.PrivacityNavigation
import app.feat.profile.subFeature.terms.presentation.viewmodel.SubTermsViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.ui.view.UtilTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubTermsFragment : ParentFragment() {
    private lateinit var binding : ProfileSubTermsBinding
    private lateinit var fullScreenDialog : CoreDialogLoadingFullScreen
    override val viewBindingChild: () -> ProfileSubTermsBinding = {
        binding = ProfileSubTermsBinding.inflate(layoutInflater)
        binding
    }
    private val vm : SubTermsViewModel by viewModel()
    override val viewModelChild: () -> SubTermsViewModel = { vm }
    /**
     * The side-menu origin returns to home; any other origin, including the empty default, opens
     * the ex menu. origin is read when back is pressed, so the value set in firstConfig applies.
     */
    override var onBackPress: () -> Unit =  {
        runOnlyNoWorking {
            if(origin == "PROFILE_ORIGIN_SIDE_MENU") AppNavigation.launchHomeByMode() else PrivacityNavigation.launchExMenu()
        }
    }
    var origin = ""

    override fun firstConfig() {
        super.firstConfig()
        fullScreenDialog = CoreDialogLoadingFullScreen(requireContext())
        // Both missing arguments and a missing key leave origin as an empty string.
        origin = arguments?.getString("PROFILE_ORIGIN","") ?: ""
        // Arguments are emptied once read; only the origin is kept so a recreated fragment
        // still finds it for its back action.
        arguments?.clear()
        arguments?.putString("PROFILE_ORIGIN", origin)
    }

    override fun subscribe() {
        super.subscribe()
        vm.state.apply {
            observe(viewLifecycleOwner) {
                configProgress(it)
                configData(it)
            }
        }
        bindingError(binding.messageError)
    }

    /**
     * Only the success state changes the view, and the text is taken from vm.terms at that moment,
     * so loading and error states leave the previous content.
     */
    fun configData(it: Int) {
        binding.apply {
            when(it){
                // 102: terms loaded
                SubTermsViewModel.OK_GET_DATA -> UtilTextView.setTextAsHtmlLegacy(profileTermsContent,vm.terms)
            }
        }
    }

    override fun events() {
        super.events()
        binding.profileTermsBack.setOnClickListener {
            onBackPress()
        }
        binding.profileTermsTopBar.setOnMenuClickListener {
            runOnlyNoWorking { AppNavigation.openMenu() }
        }
        binding.profileTermsTopBar.setOnSearchClickListener {
            runOnlyNoWorking {AppNavigation.launchSearch() }
        }
    }

    override fun lastConfig() {
        super.lastConfig()
        // The state changes this call causes reach configProgress and configData through the
        // observer set up in subscribe.
        vm.getTerms()
        AppNavigation.hideBottomBar()
    }

    fun configProgress(estado : Int){
        binding.apply {
            when(estado){
                // 101: loading; 102: ok; 103: error
                SubTermsViewModel.GET_DATA -> fullScreenDialog.show()
                // Closing on error as well as success keeps a failed load from leaving the dialog
                // on screen.
                SubTermsViewModel.OK_GET_DATA, SubTermsViewModel.ERROR_GET_DATA -> fullScreenDialog.dismiss()
            }
        }
    }

    fun configError(estado : Int) {
        // Errors are shown through bindingError; only the binding is required here
        binding.apply { }
    }
}
