/*
 * Profile settings screen: it inflates its view binding, hands the theme and data-saving controls
 * to a presenter, and sends taps either to the view model or to navigation. lastConfig asks the
 * view model for the saved configuration and shows a full-screen loading dialog. The view model's
 * integer state codes then flow through configProgress, which closes the dialog, and configData,
 * which shows the values in the controls. After an update, configData also applies the theme to
 * the hosting activity.
 */
package app.feat.profile.subFeature.configuration.presentation.ui

import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.containermain.presentation.ui.ContainerMainMainActivity
import app.feat.profile.databinding.ProfileSubConfigurationBinding
import app.feat.profile.subFeature.configuration.presentation.navigation.ConfigurationNavigation
import app.feat.profile.subFeature.configuration.presentation.presenter.ConfigurationPresenter
import app.feat.profile.subFeature.configuration.presentation.viewmodel.ConfigurationViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SubConfigurationFragment : ParentFragment() {

    private lateinit var binding: ProfileSubConfigurationBinding
    /**
     * Created in firstConfig; lastConfig and configProgress use it, so they must run after
     * firstConfig or the lateinit access throws.
     */
    private lateinit var fullScreenDialog: CoreDialogLoadingFullScreen

    /**
     * Inflating also stores the binding in the lateinit field that firstConfig, subscribe and
     * events read.
     */
    override val viewBindingChild: (() -> ProfileSubConfigurationBinding) = {
        ProfileSubConfigurationBinding.inflate(layoutInflater).also { binding = it }
    }
    val vm: ConfigurationViewModel by viewModel()
    override val viewModelChild: (() -> ConfigurationViewModel) = { vm }

    /**
     * The top-bar back button calls this same lambda, so both back paths lead to the menu screen.
     */
    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            ConfigurationNavigation.launchExMenu()
        }
    }

    /**
     * Built with the fragment before any views exist; it only gets its switch and theme options in
     * firstConfig's setup call.
     */
    private val configurationPresenter = ConfigurationPresenter()

    override fun firstConfig() {
        super.firstConfig()

        fullScreenDialog = CoreDialogLoadingFullScreen(requireContext())


        configurationPresenter
            .setup(
                binding.profileDataSavingSwitch,
                binding.profileOptionThemeDark,
                binding.profileOptionThemeLight
            )
    }

    override fun subscribe() {
        super.subscribe()

        // Every state value goes through each handler, and each one acts only on the codes it
        // matches.
        vm.state.observe(viewLifecycleOwner) {
            configProgress(it)
            configData(it)
            configError(it)
        }

        bindingError(binding.messageError)
    }

    override fun events() {
        super.events()

        binding.profileFontSizeOption.setOnClickListener {
            runOnlyNoWorking {
                ConfigurationNavigation.launchExFontSize()
            }
        }

        binding.profileOptionNotification.setOnClickListener {
            runOnlyNoWorking {
                ConfigurationNavigation.launchExNotification()
            }
        }

        // The presenter passes the chosen theme to this callback, which forwards it to the view
        // model.
        configurationPresenter.setThemeOnClick {
            runOnlyNoWorking {
                vm.updateTheme(it)
            }
        }

        configurationPresenter.setSavingDataOnClick {
            runOnlyNoWorking {
                vm.updateSavingData(it)
            }
        }

        binding.profileTermsBack.setOnClickListener {
            onBackPress.invoke()
        }

        binding.profileTermsTopBar.setOnMenuClickListener {
            runOnlyNoWorking {
                AppNavigation.openMenu()
            }
        }

        binding.profileTermsTopBar.setOnSearchClickListener {
            runOnlyNoWorking {
                AppNavigation.launchSearch()
            }
        }


    }

    override fun lastConfig() {
        super.lastConfig()
        // The fetch starts before the dialog shows; configProgress closes it on OK_GET_DATA or
        // ERROR_GET_DATA.
        vm.getConfiguration()
        fullScreenDialog.show()
    }

    fun configData(it: Int) {
        when (it) {
            ConfigurationViewModel.OK_GET_DATA -> {
                configurationPresenter.setThemeSelect(vm.configurationModel.theme)
                configurationPresenter.setSavingDataSelect(vm.configurationModel.savingData)
            }
            // The controls are refreshed first, then the host activity gets the new theme and
            // restarts; if the current activity is not ContainerMainMainActivity, both safe casts
            // give null and only the controls change.
            ConfigurationViewModel.OK_UPDATE_OPTION -> {
                configurationPresenter.setThemeSelect(vm.configurationModel.theme)
                configurationPresenter.setSavingDataSelect(vm.configurationModel.savingData)
                (AppNavigation.currentActivity as? ContainerMainMainActivity)?.updateTheme(vm.configurationModel.theme)
                (AppNavigation.currentActivity as? ContainerMainMainActivity)?.restartActivity()
            }
        }
    }

    /**
     * Only fetch results close the dialog; update codes leave it as it is.
     */
    fun configProgress(it: Int) {
        when (it) {
            ConfigurationViewModel.OK_GET_DATA -> fullScreenDialog.dismiss()
            ConfigurationViewModel.ERROR_GET_DATA -> fullScreenDialog.dismiss()
        }
    }

    fun configError(it: Int) {
    }


}
