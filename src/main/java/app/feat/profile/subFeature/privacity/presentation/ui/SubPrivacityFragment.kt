/*
 * Shows the privacy text inside the profile area. The fragment asks the view model for the text.
 * An observer on the view model's integer state then shows or dismisses a full-screen loading
 * dialog and, once the data is loaded, renders the text as HTML. The origin read from the
 * arguments in firstConfig decides where back goes.
 */
package app.feat.profile.subFeature.privacity.presentation.ui

import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.profile.databinding.ProfileSubPrivacyBinding
import app.feat.profile.subFeature.privacity.presentation.navigation.PrivacityNavigation
import app.feat.profile.subFeature.privacity.presentation.viewmodel.SubPrivacityViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.ui.view.UtilTextView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class SubPrivacityFragment : ParentFragment() {

    //attributes
    private lateinit var binding: ProfileSubPrivacyBinding

    /**
     * Inflating here also stores the binding in the lateinit field that subscribe, events and the
     * state handlers read.
     */
    override val viewBindingChild: () -> ProfileSubPrivacyBinding = {
        binding = ProfileSubPrivacyBinding.inflate(layoutInflater)
        binding
    }
    private lateinit var fullScreenDialog: CoreDialogLoadingFullScreen

    /**
     * Resolved through Koin on first access rather than at construction. viewModelChild hands out
     * this same instance.
     */
    private val vm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<SubPrivacityViewModel>()
    }


    override val viewModelChild: () -> SubPrivacityViewModel = { vm }

    /**
     * The dialog is built here because requireContext() throws before the fragment is attached to
     * a context.
     */
    override fun firstConfig() {
        super.firstConfig()
        //dialog
        fullScreenDialog = CoreDialogLoadingFullScreen(requireContext())

        //init
        origin = arguments?.getString("PROFILE_ORIGIN", "") ?: ""
        // Cleared after reading; the origin is put back so a later read of arguments, such as
        // after recreation, finds it. A missing origin becomes an empty string.
        arguments?.clear()
        arguments?.putString("PROFILE_ORIGIN", origin)
    }


    override fun subscribe() {
        super.subscribe()
        //state observer
        vm.state.observe(viewLifecycleOwner) {
            // Each state change updates the dialog before the content. A loaded state therefore
            // dismisses the loader and fills in the text in the same pass.
            configProgress(it)
            configData(it)
        }
        //error listener
        bindingError(binding.messageError)
    }

    override fun events() {
        super.events()

        //click back
        binding.profilePrivacyBack.setOnClickListener {
            onBackPress()
        }

        //click the menu
        binding.profilePrivacyTopBar.setOnMenuClickListener {
            runOnlyNoWorking {
                AppNavigation.openMenu()
            }
        }
    }

    override fun lastConfig() {
        super.lastConfig()

        //request
        vm.getPrivacy()

        AppNavigation.hideBottomBar()
    }


    /**
     * UI
     */
    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            // Only the exact side-menu origin leads home. An empty or any other origin, such as
            // one opened through PrivacityNavigation.launch(), returns to the menu.
            if (origin == "PROFILE_ORIGIN_SIDE_MENU") {
                AppNavigation.launchHomeByMode()
            } else {
                PrivacityNavigation.launchExMenu()
            }
        }
    }

    /**
     * Holds the origin set in firstConfig. Until then it is empty, which onBackPress treats like
     * any non-side-menu origin.
     */
    private var origin: String = ""


    /*** STATE */
    fun configData(value: Int) {
        with(binding) {
            when (value) {
                // loaded
                SubPrivacityViewModel.OK_GET_DATA -> {
                    with(UtilTextView) {
                        // The privacy text is rendered as HTML. States other than 102 leave the text
                        // unchanged.
                        profilePrivacyContent.setTextAsHtmlLegacy(vm.privacyText)
                    }
                }
                else -> Unit
            }
        }

    }

    fun configProgress(value: Int) {
        with(binding) {
            // Any state other than loading, loaded or error leaves the dialog as it is.
            when (value) {
                // loading
                SubPrivacityViewModel.GET_DATA -> {
                    fullScreenDialog.show()
                }
                // loaded or failed
                SubPrivacityViewModel.OK_GET_DATA, SubPrivacityViewModel.ERROR_GET_DATA -> {
                    fullScreenDialog.dismiss()
                }
            }
        }

    }


}
