package app.feat.profile.subFeature.faq.presentation.ui

import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.profile.databinding.ProfileSubFaqBinding
import app.feat.profile.subFeature.faq.presentation.presenter.faq.FaqAdapter
import app.feat.profile.subFeature.faq.presentation.presenter.faq.FaqModel
import app.feat.profile.subFeature.faq.presentation.presenter.faq.FaqPresenter
import app.feat.profile.subFeature.faq.presentation.viewmodel.SubFaqViewModel
import app.feat.profile.subFeature.privacity.presentation.navigation.PrivacityNavigation
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.ui.adapter.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubFaqFragment : ParentFragment() {

    /*
    binding
     */
    private lateinit var binding: ProfileSubFaqBinding

    /*
    view model
     */
    private val vm: SubFaqViewModel by viewModel()

    /**
     * The binding field is set inside this inflater lambda, and subscribe, events and lastConfig
     * all depend on it. Reading the field before this lambda runs throws, because it is lateinit.
     */
    override val viewBindingChild: () -> ProfileSubFaqBinding =
        { ProfileSubFaqBinding.inflate(layoutInflater).apply { binding = this } }
    override val viewModelChild: () -> SubFaqViewModel = { vm }

    /*
     funcion de binding de la respues del contenedor OnBackPress()
     */
    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            PrivacityNavigation.launchExMenu()
        }
    }

    /*
    Dialogs
     */
    private lateinit var fullScreenDialog: CoreDialogLoadingFullScreen

    /*
    Presenters
     */
    private val faqListPresenter = FaqPresenter()


    /* ----------------------------------------------------------------------------------------------------------
    Paso 2 logica para inicializar componentes que se encuentren dentro de las pantallas
       ---------------------------------------------------------------------------------------------------------- */
    override fun firstConfig() {
        super.firstConfig()
        // The dialog needs a context, so it is created here. That happens before lastConfig shows
        // it or configProgress dismisses it.
        fullScreenDialog = CoreDialogLoadingFullScreen(requireContext())
    }

    /* ----------------------------------------------------------------------------------------------------------
   Paso 3 logica para suscribirnos a los observables de live data o state flow
      ---------------------------------------------------------------------------------------------------------- */
    override fun subscribe() {
        // Se inicializan las variables padre primero

        super.subscribe()
        // Se mandan a suscribir ahora si los eventos de live data o state flow
        vm.state.observe(viewLifecycleOwner) {
            // Every state goes to all three handlers in this order. So the progress view and the
            // dialog are updated before configData replaces the list.
            configProgress(it)
            configData(it)
            configError(it)
        }

        //error view central
        bindingError(binding.messageError)
    }

    /* ----------------------------------------------------------------------------------------------------------
   Paso 4 se inicializan los listeners con la logica de negocio
      ---------------------------------------------------------------------------------------------------------- */
    override fun events() {
        //Se mandan a inicializar ahora si los eventos con la logica de negocio
        super.events()


        binding.profileTermsTopBar.setOnSearchClickListener {
            runOnlyNoWorking {
                AppNavigation.launchSearch()
            }
        }

        binding.profileTermsTopBar.setOnMenuClickListener {

            runOnlyNoWorking {
                AppNavigation.openMenu()
            }
        }

        binding.profileTermsBack.setOnClickListener {
            onBackPress.invoke()
        }

        //           @param position: Int -> la posicion del item seleccionado <0,1,2...>
        //           @param faqModel: <FaqModel> -> el modelo del item
        faqListPresenter.setOnClickListener { position, _ ->
            // Se alterna el estado expandido del item del dataSet y se refresca su vista
            faqListPresenter.params.adapter!!.dataSet[position].also { model ->
                model.expanded = !model.expanded
                // Only this row is rebound. FaqItemBinding then inflates it again and shows or
                // hides the answer from the toggled flag.
                faqListPresenter.params.adapter!!.notifyItemChanged(position)
            }
        }
    }

    /* ----------------------------------------------------------------------------------------------------------
    Paso 5 se configuran los componentes finales
       ---------------------------------------------------------------------------------------------------------- */
    override fun lastConfig() {
        // Se mandan a inicializar ahora si los layouts

        super.lastConfig()
        // El presenter actua como escuchador de eventos del adaptador
        val faqAdapter: GenericAdapter<FaqModel> =
            FaqAdapter.newInstance(faqListPresenter)

        // The click handler in events reaches this adapter through params.adapter with a non-null
        // assertion. It depends on this call having already run.
        faqListPresenter
            .set(
                faqAdapter,
                binding.profileFaqQuestion
            )
            .setStates(
                binding.profileFaqQuestionProgress,
                binding.profileFaqQuestionError,
                binding.profileFaqQuestionEmpty
            )
            .setOrientationVertical()
            .setup()

        // The request starts only after the presenter has its adapter and state views.
        vm.getFaqs()

        // Only state 102 in configProgress dismisses this dialog. No other state closes it.
        fullScreenDialog.show()

    }


    /**
     * Any state other than 101 or 102 leaves the list state and the dialog unchanged.
     */
    fun configProgress(state: Int) {
        when (state) {
            // En progreso
            SubFaqViewModel.GET_DATA -> {
                faqListPresenter.updateStateProgress()
            }

            // Cargado
            SubFaqViewModel.OK_GET_DATA -> {
                fullScreenDialog.dismiss()

                faqListPresenter.updateStateOk()
            }
        }

    }

    fun configData(state: Int) {
        // Cargado
        if (state == SubFaqViewModel.OK_GET_DATA) {
            // The data set is replaced only when updateOkIfNotEmpty returns true. Otherwise the
            // list keeps whatever items it already had.
            if (faqListPresenter.updateOkIfNotEmpty(vm.faqs)) {
                faqListPresenter.updateDataSet(vm.faqs)
            }
        }
    }

    fun configError(state: Int) {
    }
}
