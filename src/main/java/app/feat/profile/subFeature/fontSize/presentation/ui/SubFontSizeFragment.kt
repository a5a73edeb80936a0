/*
 * Shows the font size settings screen, with five tappable size options and a sample text sized to
 * the chosen option. firstConfig registers the option views with a FontSizePresenter, events wires
 * their clicks to the view model, and lastConfig requests the current size while a full-screen
 * loading dialog is showing. Integer states observed from the view model then dismiss the dialog,
 * highlight the option and resize the sample. Back leaves for the configuration screen, and the
 * top bar menu opens the app menu.
 */
package app.feat.profile.subFeature.fontSize.presentation.ui

import app.core.constant.ConstantConfigurationFontSizeType
import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.profile.databinding.ProfileSubFontSizeBinding
import app.feat.profile.subFeature.fontSize.presentation.navigation.FontSizeNavigation
import app.feat.profile.subFeature.fontSize.presentation.presenter.FontSizePresenter
import app.feat.profile.subFeature.fontSize.presentation.viewmodel.SubFontSizeViewModel

import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.ui.view.UtilTextView

import org.koin.androidx.viewmodel.ext.android.viewModel

class SubFontSizeFragment : ParentFragment() {
    private lateinit var binding: ProfileSubFontSizeBinding
    /**
     * binding is assigned only when this lambda runs, so every later use of binding depends on it
     * having run first.
     */
    override val viewBindingChild: () -> ProfileSubFontSizeBinding = {
        binding = ProfileSubFontSizeBinding.inflate(layoutInflater)
        binding
    }
    private val vm by viewModel<SubFontSizeViewModel>()
    override val viewModelChild: () -> SubFontSizeViewModel = { vm }
    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            FontSizeNavigation.launchExConfiguration()
        }
    }

    private lateinit var fullScreenDialog: CoreDialogLoadingFullScreen

    private val fontSizePresenter = FontSizePresenter()

    override fun firstConfig() {
        super.firstConfig()
        fullScreenDialog = CoreDialogLoadingFullScreen(requireContext())
        binding.apply {
            fontSizePresenter.apply {
                // The options must be registered before events() calls setOnOptionClickListener,
                // because the presenter attaches listeners only to views already added.
                addOption(profileSubFontSize10, ConstantConfigurationFontSizeType.FONT_10)
                addOption(profileSubFontSize12, ConstantConfigurationFontSizeType.FONT_12)
                addOption(profileSubFontSize14, ConstantConfigurationFontSizeType.FONT_14)
                addOption(profileSubFontSize16, ConstantConfigurationFontSizeType.FONT_16)
                addOption(profileSubFontSize20, ConstantConfigurationFontSizeType.FONT_20)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Each state code passes through all three handlers in turn.
        vm.state.observe(viewLifecycleOwner) {
            configProgress(it)
            configData(it)
            configError(it)
        }
        bindingError(binding.messageError)
    }

    override fun events() {
        super.events()
        binding.apply {
            profileTermsBack.setOnClickListener {
                onBackPress.invoke()
            }
            profileTermsTopBar.setOnMenuClickListener {
                runOnlyNoWorking {
                    AppNavigation.openMenu()
                }
            }
            // A click only forwards the option value; the highlight and sample size change later,
            // when the view model publishes OK_UPDATE_OPTION.
            fontSizePresenter.setOnOptionClickListener { _optionSize ->
                vm.updateOptionSize(_optionSize)
            }

        }
    }

    override fun lastConfig() {
        super.lastConfig()
        vm.getFontSize()
        // The dialog stays up until configProgress sees OK_GET_DATA.
        fullScreenDialog.show()
    }

    // state codes are the ones published by SubFontSizeViewModel
    fun configData(state: Int) {
        binding.apply {
            when (state) {
                // Both states reapply vm.fontSizeType to the presenter and the sample text; the
                // presenter ignores a value equal to the current selection.
                SubFontSizeViewModel.OK_GET_DATA -> {
                    fontSizePresenter.setOptionSelected(vm.fontSizeType)
                    UtilTextView.setFontSize(profileSubFontSizeExample, vm.fontSizeType)
                }
                SubFontSizeViewModel.OK_UPDATE_OPTION -> {
                    fontSizePresenter.setOptionSelected(vm.fontSizeType)
                    UtilTextView.setFontSize(profileSubFontSizeExample, vm.fontSizeType)
                }
                else -> {}
            }
        }
    }

    fun configProgress(
        state: Int
    ) {
        binding.apply {
            when (state) {
                SubFontSizeViewModel.OK_GET_DATA -> {
                    fullScreenDialog.dismiss()
                }
            }
        }
    }

    fun configError(state: Int) {
        binding.apply {
        }
    }
}
