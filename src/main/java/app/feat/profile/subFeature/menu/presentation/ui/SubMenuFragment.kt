/*
 * Shows the profile submenu and adapts it to whether a user is signed in. lastConfig requests the
 * profile data and shows a full-screen loading dialog. Each integer the ViewModel posts to state
 * then runs through the progress, ok, error and data handlers, which dismiss the dialog, pick
 * guest or logged-in visibility, and fill the user header. Click listeners hand off to
 * MenuNavigation or AppNavigation. firstConfig must create the dialog before lastConfig shows it.
 */
package app.feat.profile.subFeature.menu.presentation.ui

import android.view.View
import android.widget.Toast
import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.profile.databinding.ProfileSubMenuBinding
import app.feat.profile.subFeature.menu.presentation.navigation.MenuNavigation
import app.feat.profile.subFeature.menu.presentation.viewmodel.SubMenuViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubMenuFragment : ParentFragment() {

    private lateinit var binding : ProfileSubMenuBinding
    /**
     * Inflating also assigns the lateinit binding, so binding can only be read after the parent
     * has invoked this lambda.
     */
    override val viewBindingChild: () -> ProfileSubMenuBinding = { ProfileSubMenuBinding.inflate(layoutInflater).also { binding = it } }

    /**
     * Created in firstConfig, shown in lastConfig and dismissed in configProgress once a final
     * state arrives.
     */
    private lateinit var fullScreenDialog : CoreDialogLoadingFullScreen
    private val vm : SubMenuViewModel by viewModel()
    override val viewModelChild: () -> SubMenuViewModel = { vm }

    /**
     * Back always goes home instead of popping this fragment.
     */
    override var onBackPress: () -> Unit = {
        AppNavigation.launchHomeByMode()
    }

    /*
        INICIALIZAR VARIABLES
     */
    override fun firstConfig() {
        super.firstConfig()

        fullScreenDialog = CoreDialogLoadingFullScreen(requireContext())

        AppNavigation.showBottomBar()
    }

    /*
        CALLBACKS DE LA VISTA
     */
    override fun events() {
        super.events()

        binding.profileFeatMenuData.setOnClickListener {
            // A null message counts as empty through orEmpty, so only a non-empty error blocks
            // opening personal data with a profileModel that failed to load.
            if (vm.showMessageError.value.orEmpty().isNotEmpty()) {
                Toast.makeText(requireContext(), "Datos no disponibles.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            MenuNavigation.launchExPersonalData(vm.profileModel)
        }

        binding.profileFeatMenuFaq.setOnClickListener {
            MenuNavigation.launchExFaq()
        }

        binding.profileFeatMenuTerms.setOnClickListener {
            MenuNavigation.launchExTerms()
        }

        binding.profileFeatMenuConfiguration.setOnClickListener {
            MenuNavigation.launchExConfiguration()
        }

        binding.profileFeatMenuPrivacity.setOnClickListener {
            MenuNavigation.launchExPrivacity()
        }

        binding.profileFeatMenuLogout.setOnClickListener {
            // The session is cleared before the login screen opens, and the current activity is
            // finished so back cannot return to this menu.
            vm.logout()

            AppNavigation.launchLogin()
            AppNavigation.finishCurrentActivity()
        }

        binding.profileFeatMenuLogin.setOnClickListener {
            AppNavigation.launchLogin()
            AppNavigation.finishCurrentActivity()
        }

        binding.profileFeatMenuPlan.setOnClickListener {
            AppNavigation.launchSubscriptionWeb(requireContext())
        }

        binding.profileTermsTopBar.setOnMenuClickListener {
            AppNavigation.openMenu()
        }
    }

    /*
        CALLBACKS DEL VIEWMODEL
     */
    override fun subscribe() {
        super.subscribe()

        // Every state goes to all four handlers, each of which returns early for states it does
        // not handle, so the dialog is dismissed before views change.
        vm.state.observe(viewLifecycleOwner) {
            configProgress(it)
            configOk(it)
            configError(it)
            configData(it)
        }

        bindingError(binding.messageError)
    }

    /*
        FINALIZAR LA CONFIGURACION DE LA VISTA
     */
    override fun lastConfig() {
        super.lastConfig()

        // The request is issued before the dialog is shown, and the observer in subscribe
        // dismisses the dialog when OK_GET_DATA or ERROR_GET_DATA arrives.
        vm.getProfileData()
        fullScreenDialog.show()
    }

    /*
        ESTADOS DE LA VISTA
        (valores de estado definidos en SubMenuViewModel)
     */
    fun configOk(state : Int) {
        binding.run {
            if (state != SubMenuViewModel.OK_GET_DATA) return

            // existUser picks the mode: guests lose the account entries and logged-in users lose
            // the login entry.
            if (!vm.existUser) {
                configModeInvite()
            } else {
                configModeLogued()
            }

            // Payments and plan are hidden in both modes, so the plan click listener is never
            // reachable after a successful load.
            listOf(profileFeatMenuPayments, profileFeatMenuPaymentsDivider, profileFeatMenuPlan, profileFeatMenuPlanDivider).forEach {
                it.visibility = View.GONE
            }
        }
    }

    fun configError(state : Int) {}

    fun configProgress(state : Int) {
        binding.run {
            // Any other state leaves the loading dialog showing.
            if (state != SubMenuViewModel.OK_GET_DATA && state != SubMenuViewModel.ERROR_GET_DATA) return

            fullScreenDialog.dismiss()
        }
    }

    fun configData(state : Int) {
        binding.run {
            if (state != SubMenuViewModel.OK_GET_DATA) return

            // Guests keep the layout's default header text, since configModeInvite hides the user
            // info anyway.
            if (!vm.existUser) return

            // An empty name contributes no initial. Example: "ana" and "lopez"
            // give "AL".
            val initialFirst = vm.profileModel.firstName.take(1).uppercase()
            val initialLast = vm.profileModel.lastName.take(1).uppercase()

            profileFeatMenuUserInitials.text = initialFirst + initialLast
            // Example: "Ana" and "Lopez" give "Ana Lopez"; an empty first name leaves a leading
            // space.
            profileFeatMenuUserName.text = "${vm.profileModel.firstName} ${vm.profileModel.lastName}"
            profileFeatMenuUserEmail.text = vm.profileModel.email
        }
    }

    /*
        CONFIGURACIONES
     */
    private fun configModeLogued() {
        binding.run {
            // Only the login entry and its divider are hidden, so logout and personal data stay
            // visible.
            listOf(profileFeatMenuLogin, profileFeatMenuLoginDivider).forEach { it.visibility = View.GONE }
        }
    }

    private fun configModeInvite() {
        binding.run {
            // Login stays visible for guests, and logout is hidden along with every entry that
            // needs profile data.
            listOf(profileFeatMenuUserInfo, profileFeatMenuDataLayout, profileFeatMenuPayments, profileFeatMenuPaymentsDivider, profileFeatMenuPlan, profileFeatMenuPlanDivider, profileFeatMenuLogout).forEach {
                it.visibility = View.GONE
            }
        }
    }
}
