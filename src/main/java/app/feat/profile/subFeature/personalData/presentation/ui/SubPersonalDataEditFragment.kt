/*
 * Shows a profile's personal data in editable fields, checks the edited values and asks the view
 * model to save them. The profile arrives through the fragment arguments, and lastConfig copies it
 * into the fields. A save click runs validate and, if it passes, sends a new ProfileModel to the
 * view model. Each integer state from the view model then goes to the handlers, which show or
 * dismiss the loading dialog and, on success, show a toast and navigate. The dialog is created in
 * firstConfig, so that must run before any state reaches configProgress.
 */
package app.feat.profile.subFeature.personalData.presentation.ui

import androidx.core.os.bundleOf
import android.util.Patterns
import android.widget.Toast
import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.profile.databinding.ProfileSubPersonalDataEditBinding
import app.feat.profile.model.ProfileModel
import app.feat.profile.subFeature.personalData.presentation.navigation.PersonalDataNavigation
import app.feat.profile.subFeature.personalData.presentation.viewmodel.SubPersonalDataEditViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SubPersonalDataEditFragment() : ParentFragment() {

    /**
     * Keeps the model in the arguments bundle, which the system restores when it recreates the
     * fragment through the no-argument constructor.
     */
    constructor(profileModel: ProfileModel) : this() { arguments = bundleOf("profileModel" to profileModel) }

    /**
     * The bundle is read again on every access. It throws if the arguments or the "profileModel"
     * key are missing, because the null cast fails.
     */
    val profileModel: ProfileModel get() = requireArguments().getSerializable("profileModel") as ProfileModel
    private lateinit var binding: ProfileSubPersonalDataEditBinding
    private lateinit var fullScreenDialog: CoreDialogLoadingFullScreen
    /**
     * Besides returning the binding, the lambda stores it in the field the other methods use.
     * Touching binding before this runs throws UninitializedPropertyAccessException.
     */
    override val viewBindingChild: () -> ProfileSubPersonalDataEditBinding = {
        binding = ProfileSubPersonalDataEditBinding.inflate(layoutInflater)
        binding
    }

    private val vm: SubPersonalDataEditViewModel by lazy { getViewModel() }

    override val viewModelChild: () -> SubPersonalDataEditViewModel = { vm }
    /**
     * The on-screen back button calls this same lambda, so both back paths behave alike.
     */
    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            PersonalDataNavigation.launchExMenu()
        }
    }

    override fun firstConfig() {
        super.firstConfig()
        fullScreenDialog = CoreDialogLoadingFullScreen(requireContext())
    }

    override fun events() {
        super.events()

        binding.profileTermsTopBar.setOnMenuClickListener {
            runOnlyNoWorking {
                AppNavigation.openMenu()
            }
        }
        binding.profileSubPersonalBack.setOnClickListener {
            onBackPress()
        }
        binding.subProfilePersonalDataSave.setOnClickListener {
            if (validate()) {
                // uid and suscriptionName are copied from the argument model because neither is
                // read back from the fields. The other four values come from what the user typed.
                vm.updateProfileData(
                    profileModel = ProfileModel(
                        firstName = binding.subProfilePersonalDataFirstName.getValue(),
                        lastName = binding.subProfilePersonalDataLastName.getValue(),
                        email = binding.subProfilePersonalDataFirstEmail.getValue(),
                        phone = binding.subProfilePersonalDataPhone.getValue(),
                        uid = profileModel.uid,
                        suscriptionName = profileModel.suscriptionName
                    )
                )
            }
        }
    }

    fun setData(profileModel: ProfileModel) {
        binding.subProfilePersonalDataFirstName.setValue(profileModel.firstName)
        binding.subProfilePersonalDataLastName.setValue(profileModel.lastName)
        binding.subProfilePersonalDataFirstEmail.setValue(profileModel.email)
        binding.subProfilePersonalDataPhone.setValue(profileModel.phone)
        binding.subProfilePersonalDataSubscription.setValue(profileModel.suscriptionName)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field gets an error
     * per click. All four emptiness checks come before any format check. For example, an empty
     * last name and a bad email flag only the last name.
     */
    fun validate(): Boolean {

        if (binding.subProfilePersonalDataFirstName.getValue().isEmpty()) {
            binding.subProfilePersonalDataFirstName.setError("El nombre no puede estar vacio")
            return false
        }
        if (binding.subProfilePersonalDataLastName.getValue().isEmpty()) {
            binding.subProfilePersonalDataLastName.setError("El apellido no puede estar vacio")
            return false
        }
        if (binding.subProfilePersonalDataFirstEmail.getValue().isEmpty()) {
            binding.subProfilePersonalDataFirstEmail.setError("El correo no puede estar vacio")
            return false
        }
        if (binding.subProfilePersonalDataPhone.getValue().isEmpty()) {
            binding.subProfilePersonalDataPhone.setError("El telefono no puede estar vacio")
            return false
        }
        // Requires a leading ASCII letter, then groups of an optional separator (apostrophe,
        // comma, period, space or hyphen) followed by a letter or space, then more letters.
        // "Mary-Ann" and "O'Neil" match. "José" fails at the accented letter, and any digit fails.
        val name = "^[a-zA-Z]+(([',. -][a-zA-Z ])?[a-zA-Z]*)*$".toRegex()
        if (!name.matches(binding.subProfilePersonalDataFirstName.getValue())) {
            binding.subProfilePersonalDataFirstName.setError("El nombre no es válido")
            return false
        }
        if (!name.matches(binding.subProfilePersonalDataLastName.getValue())) {
            binding.subProfilePersonalDataLastName.setError("El apellido no es válido")
            return false
        }
        // Android's PHONE pattern is lenient and accepts digits mixed with spaces, dashes,
        // parentheses and a leading plus.
        if (!Patterns.PHONE.matcher(binding.subProfilePersonalDataPhone.getValue()).matches()) {
            binding.subProfilePersonalDataPhone.setError("El telefono no es válido")
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(
                binding.subProfilePersonalDataFirstEmail.getValue()
            ).matches()
        ) {
            binding.subProfilePersonalDataFirstEmail.setError("El correo no es válido")
            return false
        }
        return true
    }

    override fun subscribe() {
        super.subscribe()
        // Every emitted state goes to all four handlers in this order. On success, configProgress
        // dismisses the dialog before configOk navigates away.
        vm.state.observe(viewLifecycleOwner) { state ->
            configProgress(state)
            configOk(state)
            configError(state)
            configData(state)
        }
    }

    fun configData(state: Int) {
        with(binding) {
        }
    }

    fun configOk(state: Int) {
        with(binding) {
            // 202: profile data updated
            when (state) {
                SubPersonalDataEditViewModel.OK_UPDATE_DATA -> {
                    Toast.makeText(requireContext(), "Datos actualizados", Toast.LENGTH_SHORT).show()
                    // Navigates with the view model's profileModel, not this fragment's argument
                    // model.
                    PersonalDataNavigation.launch(vm.profileModel)
                }
            }
        }
    }

    fun configError(state: Int) {
    }

    fun configProgress(state: Int) {
        with(binding) {
            // 201 shows the loading dialog, 202 and 203 close it
            when (state) {
                SubPersonalDataEditViewModel.UPDATE_DATA -> {
                    // Only the update-in-progress state shows the dialog. Success and error both
                    // dismiss it, so any other state leaves it as it is.
                    fullScreenDialog.show()
                }
                SubPersonalDataEditViewModel.OK_UPDATE_DATA,
                SubPersonalDataEditViewModel.ERROR_UPDATE_DATA -> {
                    fullScreenDialog.dismiss()
                }
            }
        }
    }

    override fun lastConfig() {
        super.lastConfig()
        // Fills the fields from the argument model, so the binding must already exist when this
        // runs.
        setData(profileModel)
    }
}
