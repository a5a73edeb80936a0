/*
 * Shows a profile's personal data. The ProfileModel given at construction is kept in the fragment
 * arguments. In lastConfig it is written into the name, email, phone and subscription fields after
 * SubPersonalDataViewModel.loadPersonalData is called. events wires the back button to the same
 * navigation as onBackPress, the edit button to the edit screen with that model, and the top bar
 * menu to the app menu. Each overridden hook calls its ParentFragment version first.
 */
package app.feat.profile.subFeature.personalData.presentation.ui

import androidx.core.os.bundleOf
import app.core.navigation.AppNavigation
import app.feat.profile.databinding.ProfileSubPersonalDataBinding
import app.feat.profile.model.ProfileModel
import app.feat.profile.subFeature.personalData.presentation.navigation.PersonalDataNavigation
import app.feat.profile.subFeature.personalData.presentation.viewmodel.SubPersonalDataViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubPersonalDataFragment() : ParentFragment() {

    /**
     * Stores the model in arguments rather than in a field, so it is still there when the platform
     * recreates the fragment through the no-argument constructor; ProfileModel has to be
     * Serializable for this.
     */
    constructor(profileModel: ProfileModel) : this() { arguments = bundleOf("profileModel" to profileModel) }

    /**
     * Read back from arguments on every access; requireArguments throws if the fragment was built
     * with the no-argument constructor and never given arguments.
     */
    val profileModel: ProfileModel get() = requireArguments().getSerializable("profileModel") as ProfileModel

    private lateinit var binding: ProfileSubPersonalDataBinding
    /**
     * Inflating also assigns the lateinit binding, so events and setData only work after this
     * lambda has run; reading binding earlier throws UninitializedPropertyAccessException.
     */
    override val viewBindingChild = { ProfileSubPersonalDataBinding.inflate(layoutInflater).run { binding = this; binding } }

    private val vm: SubPersonalDataViewModel by viewModel()
    override val viewModelChild = { vm }

    override var onBackPress = { PersonalDataNavigation.launchExMenu() }

    override fun firstConfig() {
        super.firstConfig()
    }

    override fun events() {
        super.events()
        binding.profileSubPersonalBack.setOnClickListener { onBackPress() }
        binding.profileSubPersonalDataEdit.setOnClickListener { PersonalDataNavigation.launchEdit(profileModel) }
        binding.profileTermsTopBar.setOnMenuClickListener { runOnlyNoWorking { AppNavigation.openMenu() } }
    }

    override fun subscribe() {
        super.subscribe()
    }

    override fun lastConfig() {
        super.lastConfig()
        vm.loadPersonalData()
        // Runs after vm.loadPersonalData() and fills the fields from the constructor's profileModel,
        // not from vm.profileModel.
        setData(profileModel)
    }

    // View

    fun setData(profileModel: ProfileModel) {
        binding.subProfilePersonalDataFirstName.setValue(profileModel.firstName)
        binding.subProfilePersonalDataLastName.setValue(profileModel.lastName)
        binding.subProfilePersonalDataFirstEmail.setValue(profileModel.email)
        binding.subProfilePersonalDataPhone.setValue(profileModel.phone)
        binding.subProfilePersonalDataSubscription.setValue(profileModel.suscriptionName)
    }

    fun configOk(state: Int) {
        binding.run {
            when (state) {
                else -> Unit
            }
        }
    }

    fun configProgress(state: Int) {
        binding.run {
            when (state) {
                else -> Unit
            }
        }
    }

    fun configData(state: Int) {
        binding.run {
            when (state) {
                else -> Unit
            }
        }
    }

    fun configError(state: Int) = when (state) {
        else -> Unit
    }
}
