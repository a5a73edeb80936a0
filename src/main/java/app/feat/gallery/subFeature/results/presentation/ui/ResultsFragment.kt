/*
 * Shows gallery search results. The ViewModel's integer state is observed and passed to progress,
 * data and success handlers, which drive a GalleryPresenter built over the inflated binding. A
 * search counter stamps each request, so only the response whose index matches the latest request
 * replaces the list. lastConfig starts a search with an empty query. Gallery clicks go to the
 * ViewModel to open an item or save or unsave a favorite, and OK_SAVE_VIDEO_DATA then navigates to
 * the note.
 */
package app.feat.gallery.subFeature.results.presentation.ui

import app.core.navigation.AppNavigation
import app.feat.gallery.constant.ConstantTypeClick
import app.feat.gallery.databinding.GallerySubResultsBinding
import app.feat.gallery.presenter.topBar.TopBarPresenter
import app.feat.gallery.presenter.videoResult.GalleryAdapter
import app.feat.gallery.presenter.videoResult.GalleryPresenter
import app.feat.gallery.subFeature.results.presentation.navigation.ResultsNavigation
import app.feat.gallery.subFeature.results.presentation.viewmodel.ResultsViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ResultsFragment : ParentFragment() {

    /**
     * Set only when the parent invokes viewBindingChild. Reading it before then throws
     * UninitializedPropertyAccessException, so subscribe, firstConfig and events all depend on
     * inflation happening first.
     */
    private lateinit var binding: GallerySubResultsBinding
    override val viewBindingChild: () -> GallerySubResultsBinding = {
        GallerySubResultsBinding.inflate(layoutInflater).also { binding = it }
    }

    private val vm: ResultsViewModel by viewModel()
    override val viewModelChild: () -> ResultsViewModel = { vm }

    /**
     * Back navigation to home runs inside runOnlyNoWorking, the same wrapper used for gallery
     * clicks.
     */
    override var onBackPress: () -> Unit = { runOnlyNoWorking { AppNavigation.launchHomeByMode() } }

    private val galleryPresenter = GalleryPresenter()
    private val topBarPresenter = TopBarPresenter()

    /*CONTADOR DE BUSQUEDAS; SOLO SE MUESTRA EL RESULTADO DE LA ULTIMA*/
    var counterSearch = 1

    override fun subscribe() {
        super.subscribe()

        // Every state value goes to all three handlers in this order, and each handler ignores the
        // states it does not handle.
        vm.state.observe(viewLifecycleOwner) {
            configProgress(it)
            configData(it)
            configOk(it)
        }

        // Mensaje de error
        bindingError(binding.messageError)

    }

    /**
     * Wires the gallery presenter to its adapter, RecyclerView and loading, error and empty views
     * with vertical orientation, then attaches the top bar presenter to its bar view.
     */
    override fun firstConfig() {
        super.firstConfig()
        with(binding) {
            // Galleria
            galleryPresenter.set(
                adapter = GalleryAdapter.newInstance(galleryPresenter),
                rvCarrousel = gallerySubResultsNotes.podcastFragResults
            ).setStates(
                viewProgress = gallerySubResultsNotes.detailFragProminentsLoading,
                viewError = gallerySubResultsNotes.detailFragProminentsError,
                viewEmpty = gallerySubResultsNotes.detailFragProminentsEmpty
            ).setOrientationVertical().setup()

            // TopBar
            topBarPresenter.setup(
                bar = coreUiGalleryTopBar
            )
        }
    }

    override fun lastConfig() {
        super.lastConfig()
        // An empty query starts the initial listing once configuration is done.
        initNewSearch("")
    }


    //region CONFIGURACION DE ESTADOS DEL VIEW MODEL

    fun configOk(state: Int) {
        with(binding) {
            when (state) {
                //region ENVIAR DATOS A LA GALLERIA
                ResultsViewModel.OK_LOAD_INITIAL ->
                    galleryPresenter.updateOkIfNotEmpty(dataList = vm.galleryResult)
                //endregion

                //region NAVEGAR A LA NOTA
                ResultsViewModel.OK_SAVE_VIDEO_DATA ->
                    ResultsNavigation.launchExNote()
                //endregion
            }
        }
    }

    fun configProgress(state: Int) {
        with(binding) {
            if (state == ResultsViewModel.LOAD_INITIAL) galleryPresenter.updateStateProgress()
        }
    }

    fun configData(state: Int) {
        with(binding) {
            if (state == ResultsViewModel.OK_LOAD_INITIAL) {
                // Stale responses are dropped. For example, after two searches counterSearch is 3,
                // so a result that still carries indexSearch 2 is only logged.
                if (counterSearch == vm.indexSearch)
                    galleryPresenter.updateDataSet(vm.galleryResult)
                else
                    Timber.i("No se actualiza el resultado de la búsqueda")
            }
        }
    }

    /**
     * The counter is bumped before the call, so the first search from lastConfig is sent with
     * index 2 because the counter starts at 1. configData accepts the result only when
     * vm.indexSearch equals the current counter.
     */
    private fun initNewSearch(input: String) {
        counterSearch++
        vm.search(input, counterSearch)
    }

    //endregion

    //region EVENTOS DE LA APP
    override fun events() {
        super.events()
        with(binding) {
            // Top Bar
            topBarPresenter.setEvents()

            // Galleria
            galleryPresenter.setOnClickParamListener {
                runOnlyNoWorking {
                    // Item clicks open the note by its id with a gallery origin, the save and
                    // unsave events add or remove the favorite, and any other event type is
                    // ignored.
                    when (it.typeEvent) {
                        ConstantTypeClick.ON_GALLERY_ITEM_CLICK ->
                            vm.onClickItem(noteId = it.item.id, origin = "FROM_GALLERY")
                        ConstantTypeClick.ON_GALLERY_ITEM_SAVE -> vm.saveFavoriteGallery(it.item)
                        ConstantTypeClick.ON_GALLERY_ITEM_UNSAVE -> vm.deleteFavoriteGallery(it.item.id)
                        else -> {}
                    }
                }
            }

            // Buscador
            searchSubResultsLayoutInput.searchSubResultsEtSearch.setOnClickListener {
                // Tapping the search field opens the search screen instead of editing text here.
                AppNavigation.launchSearch()
            }
        }
    }
    //endregion

}
