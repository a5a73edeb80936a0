/*
 * Shows a splash screen that asks its view model for note data and then decides where to route the
 * user. The state observer is registered in subscribe and the load is requested in lastConfig.
 * Each integer state is passed to the progress, success and error handlers. Success routes by the
 * note's exclusivity, the login flag and the subscription flag. Failure shows a message whose
 * return action reuses the back-press handler.
 */
package app.feat.detail.subFeature.splash.presentation.ui

import app.core.navigation.AppNavigation
import app.feat.detail.databinding.DetailSubSplashBinding
import app.feat.detail.model.type.NoteBundleDataOtherModel
import app.feat.detail.subFeature.splash.presentation.navigation.SplashNavigation
import app.feat.detail.subFeature.splash.presentation.viewmodel.SplashViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SplashFragment : ParentFragment() {

    private lateinit var binding: DetailSubSplashBinding
    /**
     * Inflates the view and keeps it in the binding field, so the handlers below can only use
     * binding after the parent has run this lambda.
     */
    override val viewBindingChild: () -> DetailSubSplashBinding = {
        binding = DetailSubSplashBinding.inflate(
            layoutInflater
        )
        binding
    }

    private val vm: SplashViewModel by viewModel()
    override val viewModelChild: () -> SplashViewModel = { vm }

    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            AppNavigation.launchHome()
        }
    }

    override fun subscribe() {
        super.subscribe()

        // Each handler acts only on its own constant, so one emitted state runs at most one real
        // branch.
        vm.state.observe(viewLifecycleOwner) {
            configProgress(it)
            configOk(it)
            configError(it)
        }

       bindingError(binding.detailNormalSplashMessageError)

    }



    override fun lastConfig() {
        super.lastConfig()

        vm.getDataNote()

    }


    fun configProgress(state: Int) {
        with(binding) {
            when (state) {
                SplashViewModel.GET_DATA -> {

                }
            }
        }
    }

    fun configOk(state: Int) {
        with(binding) {
            when (state) {
                // data loaded
                SplashViewModel.OK_GET_DATA -> {
                    // Non-null asserted, so the view model must set noteAllDataModel before it
                    // emits OK_GET_DATA.
                    val data = vm.noteAllDataModel!!

                    // A non-exclusive note goes straight to launchByType. An exclusive note also
                    // needs a logged-in user with a subscription. A logged-in user without a
                    // subscription gets the subscription web page plus home. A user who is not
                    // logged in gets the login screen, and this activity is finished.
                    when {
                        data.noteMetaModel.isExclusive -> {
                            when {
                                vm.isLogued -> when {

                                    vm.existSubscription ->
                                        launchByType()

                                    else -> {
                                        AppNavigation.launchSubscriptionWeb(
                                            requireContext()
                                        )
                                        AppNavigation.launchHomeByMode()
                                    }
                                }
                                else -> {
                                    AppNavigation.launchLogin()
                                    AppNavigation.finishCurrentActivity()
                                }

                            }

                        }
                        else -> launchByType()
                    }

                }
            }
        }
    }

    fun launchByType() {
        // The bundle also asserts both relates fields non-null, so the loaded model must carry
        // them whenever this runs.
        val data = vm.noteAllDataModel!!

        SplashNavigation.launchExOther(
            NoteBundleDataOtherModel(
                typeTemplate = data.typeTemplate,
                noteMetaModel = data.noteMetaModel,
                originNote = data.originNote,
                relatesProminentNote = data.relatesProminentNote!!,
                relatesOpinionNote = data.relatesOpinionNote!!,
                existSubscription = data.existSubscription
            )
        )


    }

    fun configData(state: Int) {
        with(binding) {
            when (state) {
                SplashViewModel.OK_GET_DATA -> {

                }
            }
        }
    }

    fun configError(state: Int) {
        with(binding) {
            when (state) {
                // loading failed
                SplashViewModel.ERROR_GET_DATA -> {
                    // The progress view shows the failure text, and its return click calls
                    // onBackPress, so it navigates home just like the back button.
                    detailNormalSplashProgress
                        .updateStateMessage("No se pudo obtener los datos")

                    detailNormalSplashProgress
                        .setOnClickReturn { onBackPress() }
                }
                else -> {
                }
            }
        }
    }

}
