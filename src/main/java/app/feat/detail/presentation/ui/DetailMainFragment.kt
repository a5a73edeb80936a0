package app.feat.detail.presentation.ui

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.detail.databinding.DetailMainByPageBinding
import app.feat.detail.model.page.ModelNotePageDataSeed
import app.feat.detail.presentation.adapter.ViewPagerAdapter
import app.feat.detail.presentation.navigation.FeatNavigation
import app.feat.detail.presentation.navigation.FeatNavigationConfigHeader
import app.feat.detail.presentation.viewmodel.DetailMainViewModel
import app.feat.detail.subFeature.other.presentation.ui.NotePageFragment
import zenmelia.lib.arch.presentation.ui.ParentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DetailMainFragment : ParentFragment() {

    private lateinit var binding: DetailMainByPageBinding
    /**
     * Inflating also stores the binding in the lateinit field, so reading binding before this
     * lambda runs throws.
     */
    override val viewBindingChild: () -> DetailMainByPageBinding = {
        DetailMainByPageBinding.inflate(layoutInflater).apply { binding = this }
    }

    val vm: DetailMainViewModel by viewModel()
    override val viewModelChild: () -> DetailMainViewModel = {vm}

    lateinit var navigationConfigHeader: FeatNavigationConfigHeader

    private lateinit var fullScreenDialog: CoreDialogLoadingFullScreen

    override fun configView() {
        super.configView()
        // Built here, not at declaration, because requireContext only works once the fragment is
        // attached.
        navigationConfigHeader = FeatNavigationConfigHeader(requireContext())
    }

    override fun lastConfig() {
        super.lastConfig()

        fullScreenDialog = CoreDialogLoadingFullScreen(requireContext()).apply {
            setOnCreatedCallback { vm.getListNotesIds() }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Every state passes through all three handlers in this order, so on 12 the loader is
        // dismissed before the pager is built.
        vm.state.observe(viewLifecycleOwner) { state ->
            configProgress(state)
            configOk(state)
            configError(state)
        }

        bindingError(binding.detailNotePageMessageError)
    }

    // Retorna true si tiene permiso
    private fun allowViewNote(): Boolean {

        // Nota NO esta en exclusiva
        if (!vm.isExclusive) return true

        // Usuario esta NO logueado
        if (!vm.isLogued) {
            // These extras give Login the destination and the note id.
            val bundle = Bundle().apply {
                putString("redirect", "Detail")
                putString("redirect_note_id", vm.noteId)
            }
            // Se redirige al Login
            AppNavigation.launchLoginWithExtras(bundle)
            // Finaliza la Actividad (Pantallas y Back Stack)
            AppNavigation.finishCurrentActivity()
            // Returning false stops configOk before any pager is created.
            return false
        }
        // An exclusive note for a logged-in user: subscription access is the last check.
        if (vm.allowAccessSuscription) return true
        // Se redirige a la Suscripcion en Web
        AppNavigation.launchSubscriptionWeb(requireContext())
        // En cualquiera de los casos, llevar al Home
        AppNavigation.launchHomeByMode()
        return false
    }

    // Cuando esta Listo el 'Data'
    fun configOk(state: Int) {
        binding.apply {
            // Only state 12 builds the pager, and each such call registers another page callback.
            if (state == DetailMainViewModel.OK_LOAD_NOTES) {
                // On denial, allowViewNote has already navigated away, so nothing is built.
                if (!allowViewNote()) return

                // Necesitara Ids de las notas (para las paginas del ViewPager)
                createNoteViewPager(vm.notesIds)
            }
        }
    }

    // Muestra u oculta el Loading segun el estado
    fun configProgress(state: Int) {
        binding.apply {
            // Codes other than 11, 12 and 13 leave the dialog as it is.
            when(state) {
                DetailMainViewModel.LOAD_NOTES -> {
                    fullScreenDialog.show()
                }
                DetailMainViewModel.OK_LOAD_NOTES -> {
                    fullScreenDialog.dismiss()
                }
                DetailMainViewModel.ERROR_LOAD_NOTES -> {
                    // Frenar el Loading/Progress
                    fullScreenDialog.dismiss()
                }
                else -> Unit
            }
        }
    }

    fun configData(state: Int) {
        binding.apply { }
    }

    fun configError(state: Int) {
        binding.apply { }
    }

    // Crear ViewPager para las pantallas de las Notas
    private fun createNoteViewPager(notesIds: ArrayList<ModelNotePageDataSeed>) {
        // A new adapter is made from the given ids on each call, and pages follow the list order.
        binding.detailPager.apply {
            val adapter = ViewPagerAdapter(this@DetailMainFragment, notesIds)
            this.adapter = adapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Esto detiene el 'Play' al cambiar de página
                    adapter.resetAudios(childFragmentManager, position)
                    // Both run before the load check, so the page being left stops its audio even
                    // when the new page locks swiping.
                    adapter.updateIsInFront(childFragmentManager, position)

                    // Validar si la nueva vista tiene los datos descargados
                    val fragment = childFragmentManager.findFragmentByTag("f$position") as? NotePageFragment

                    // If no fragment has that tag yet, or it is not a NotePageFragment, swiping
                    // stays enabled.
                    if (fragment != null && !fragment.isDataLoaded) {
                        // Bloqueamos el swipe hasta que carguen los datos
                        this@apply.isUserInputEnabled = false

                        // Swiping is turned back on only from this callback.
                        fragment.loadData {
                            // Cuando los datos estan listos: liberamos la pantalla
                            this@apply.isUserInputEnabled = true
                        }
                    } else  {
                        // Si ya esta cargado, darle 'touch' directamente
                        this@apply.isUserInputEnabled = true
                    }
                }
            })
        }
    }

    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            // Se define la accion en base a donde se abrio la Nota
            FeatNavigation.launchExBackByOrigin(vm.originNote)
        }
    }

}
