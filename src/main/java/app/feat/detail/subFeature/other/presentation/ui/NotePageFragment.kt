/*
 * Shows one note page. The page's seed is kept in the fragment arguments, and lastConfig asks the
 * view model to load the note. Two LiveData streams drive the page. The main state stream toggles
 * the progress bar, marks loading as finished, fills the layout through configNoteData and then
 * attaches listeners through events. The audio stream drives the player presenter's spinner and
 * playback. Each presenter owns one block of the binding. Links inside the content are matched
 * against the note's noteUrls and routed to a home section, another note or an external app. The
 * order of steps matters: the binding must exist before subscribe, and events only attaches
 * listeners once isDataLoaded is true and the bundle is present.
 */
package app.feat.detail.subFeature.other.presentation.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.navigation.AppNavigation
import app.feat.detail.R
import app.feat.detail.databinding.DetailNotePageItemBinding
import app.feat.detail.model.CarrouselImageModel
import app.feat.detail.model.NoteContentUrlModel
import app.feat.detail.model.NoteOpinionRelatedModel
import app.feat.detail.model.NoteProminentRelatedModel
import app.feat.detail.model.page.ModelNotePageDataSeed
import app.feat.detail.model.type.NoteBundleDataOtherModel
import app.feat.detail.presentation.adapter.NoteComponentAdapter
import app.feat.detail.subFeature.other.constant.ConstantTypeClick
import app.feat.detail.subFeature.other.presentation.adapter.carrousel.CarrouselAdapter
import app.feat.detail.subFeature.other.presentation.adapter.opinion.OpinionAdapter
import app.feat.detail.subFeature.other.presentation.adapter.prominent.ProminentAdapter
import app.feat.detail.subFeature.other.presentation.navigation.OtherNavigation
import app.feat.detail.subFeature.other.presentation.presenter.AudioPlayerPresenter
import app.feat.detail.subFeature.other.presentation.presenter.AuthorPresenter
import app.feat.detail.subFeature.other.presentation.presenter.CarrouselPresenter
import app.feat.detail.subFeature.other.presentation.presenter.HeaderPresenter
import app.feat.detail.subFeature.other.presentation.presenter.OpinionPresenter
import app.feat.detail.subFeature.other.presentation.presenter.ProminentPresenter
import app.feat.detail.subFeature.other.presentation.viewmodel.NotePageViewModel

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.shared.JShared

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Fragmento especializado para renderizar la vista de detalle de una nota en formato "Other".
 * Este componente gestiona la visualización de contenido, audio, publicidad y sugerencias
 * relacionadas.
 */
class NotePageFragment() : ParentFragment(),
    AudioPlayerPresenter.IContainer {

    /**
     * Stores the seed under the key "notePageDataSeed", which is the same key the notePageDataSeed
     * getter reads. When the framework recreates the fragment it calls the no-argument constructor
     * and restores this arguments bundle, so the seed survives recreation.
     */
    constructor(notePageDataSeed: ModelNotePageDataSeed) : this() { arguments = bundleOf("notePageDataSeed" to notePageDataSeed) }

    /**
     * Read from the arguments on every access rather than cached. requireArguments throws if no
     * arguments were set, and the cast throws if the key is absent, because a null value cannot be
     * cast to the non-null type.
     */
    private val notePageDataSeed: ModelNotePageDataSeed get() = requireArguments().getSerializable("notePageDataSeed") as ModelNotePageDataSeed
    /**
     * Indica si la carga de datos de la nota ha terminado.
     */
    var isDataLoaded = false
        /**
         * Becomes true when loading ends with either OK_LOAD_DATA or ERROR_LOAD_DATA, so it means
         * the load finished, not that it succeeded. events checks it before attaching
         * note-dependent listeners.
         */
        private set

    /**
     * Written only by the owner through updateIsInFront and read by the audio presenter through
     * the IContainer callback.
     */
    private var isInFront = false

    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    /**
     * The default no-op lets configProgress call the callback even if loadData was never called. A
     * callback registered after loading has already finished is not called until the next OK or
     * ERROR state arrives.
     */
    private var listenerLoaded: () -> Unit = {}

    /**
     * Assigned only as a side effect of the viewBindingChild lambda below. Any method that touches
     * it before that lambda has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailNotePageItemBinding

    override val viewBindingChild: () -> DetailNotePageItemBinding = {
        DetailNotePageItemBinding.inflate(layoutInflater).also { binding = it }
    }

    /**
     * Resolved lazily through Koin, so the view model and its noteBundle outlive view recreation,
     * for example a rotation.
     */
    private val vm: NotePageViewModel by viewModel()

    override val viewModelChild: () -> NotePageViewModel = { vm }

    /**
     * These presenters are created once per fragment instance and are bound again to the current
     * views each time configNoteData runs.
     */
    private val headerPresenter = HeaderPresenter()

    private val authorPresenter = AuthorPresenter()

    private val prominentPresenter = ProminentPresenter()

    private val opinionPresenter = OpinionPresenter()

    private val carrouselPresenter = CarrouselPresenter()

    private val audioPresenter = AudioPlayerPresenter()

    /**
     * Actualiza si el fragmento está al frente.
     */
    fun updateIsInFront(isInFront:Boolean){
        this.isInFront = isInFront
    }

    /**
     * Implementación de la interfaz [AudioPlayerPresenter.IContainer] para validar visibilidad.
     */
    override fun isInFront(): Boolean {
        return isInFront
    }

    /**
     * Reinicia el estado interno del reproductor de audio.
     */
    fun resetAudio(){
        // Delegates entirely to the audio presenter; the fragment keeps no audio state of its own.
        audioPresenter.reset()
    }

    /**
     * Establece el callback que se ejecutará cuando los datos de la nota estén disponibles en la UI.
     */
    fun loadData(onDataLoaded: () -> Unit)
    {
        // Replaces any earlier callback instead of adding to it. configProgress calls it on each
        // OK or ERROR emission, including when LiveData redelivers the last value to a new
        // observer after the view is recreated.
        listenerLoaded = onDataLoaded
    }

    private fun loadAdsInterstitial(){
        AdManagerInterstitialAd.load(
            requireContext(),
            "/00000000/AD_UNIT_ID_PLACEHOLDER",
            AdManagerAdRequest.Builder().build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.d("AdsIntertitial $adError")
                    mAdManagerInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    Timber.d("AdsIntertitial Ad was loaded.")
                    mAdManagerInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * Configura la observación de los estados del ViewModel y de los mensajes de error.
     */
    override fun subscribe() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and attach again to the next view.
        super.subscribe()

        vm.state.observe(viewLifecycleOwner) {
            // configProgress has to run before configOk. It sets isDataLoaded to true, and events,
            // which configOk calls, returns early without that flag.
            configProgress(it)
            configOk(it)
        }

        vm.stateAudio.observe(viewLifecycleOwner) {
            // For the same value the spinner is updated first, then playback is handled, so
            // OK_REVIEW_MP3_IS_PREPARED hides the spinner before playback starts.
            configProgressAudio(it)
            configDataAudio(it)
        }

        bindingError(binding.messageError)
        // The audio error view is bound separately and follows vm.messageErrorAudio rather than
        // the general error used above.
        bindingErrorByState(binding.messageErrorAudio, vm.messageErrorAudio)
    }

    /**
     * Muestra u oculta el indicador de Modo Ahorro según el valor de saveData de la nota.
     */
    private fun setupSaveModeIndicator(noteBundleDataOtherModel: NoteBundleDataOtherModel) {
        // The same saveData flag also hides the gallery and is passed to the header, author and
        // audio presenters.
        val isActive = noteBundleDataOtherModel.noteMetaModel.saveData
        binding.detailSubOtherDataSaveIndicator.visibility = if (isActive) View.VISIBLE else View.GONE
    }


    private fun openYouTubeVideo(idVideo: String) {
        // The id is inserted into the query as given; for example, id "abc" becomes watch?v=abc.
        // Any app that handles ACTION_VIEW for this URL can receive it.
        val youtubeUrl = "https://www.youtube.com/watch?v=$idVideo"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl))
        startActivity(intent)
    }

    override fun firstConfig() {
        super.firstConfig()
        // Labels the page with the note id, for example "#123" for noteId 123. The seed is already
        // available here, before any data has loaded.
        binding.detailSubOtherSpaceBlack.text = "#${notePageDataSeed.noteId}"
    }


    /**
     * Ejecuta la carga inicial de datos en el ViewModel.
     */
    override fun lastConfig() {
        super.lastConfig()
        // The result arrives asynchronously through vm.state, which subscribe observes.
        vm.getDataNote(notePageDataSeed)
        Timber.i("lastConfig")
    }

    /**
     * Popula la interfaz con el modelo [NoteBundleDataOtherModel], configurando
     * publicidad, audio, encabezado y componentes de contenido.
     */
    private fun configNoteData(it: NoteBundleDataOtherModel) {

        // Runs each time OK_LOAD_DATA is observed, including redelivery after view recreation, so
        // every view of the current binding is configured again from the bundle.
        binding.apply {
            // Passing the fragment as container lets the presenter call isInFront before it acts.
            audioPresenter.setup(
                requireContext(), detailSubOtherAudio,
                it.noteMetaModel.saveData,
                it.noteMetaModel.mp3uri, container = this@NotePageFragment
            )



            if(it.noteMetaModel.accessModelUI.toFormSuscription){
                detailSubOtherIncludeSuscriptor.detailSuscriptorContainer.visibility = View.VISIBLE
            }else{
                detailSubOtherIncludeSuscriptor.detailSuscriptorContainer.visibility = View.GONE
            }

            if(it.noteMetaModel.accessModelUI.toAds){
                adView.visibility = View.VISIBLE
                adViewBottom.visibility = View.VISIBLE
            }
            else{
                adView.visibility = View.GONE
                adViewBottom.visibility = View.GONE
            }

            // Both banners request an ad only when toAds shows them above.
            if(it.noteMetaModel.accessModelUI.toAds){
                // Initialization is requested on every load with an empty completion callback.
                // Both banner requests are issued right away, without waiting for that callback.
                MobileAds.initialize(this@NotePageFragment.requireContext()) {}

                adView.loadAd(AdRequest.Builder().build())

                adViewBottom.loadAd(AdRequest.Builder().build())
            }

            detailSubOtherHeader.detailIcVideoPlayButton.visibility = if(it.noteMetaModel.existContentVideo) View.VISIBLE else View.GONE
            // The listener is attached whether or not the button is visible, and it reads idVideo
            // from the bundle when clicked.
            detailSubOtherHeader.detailIcVideoPlayButton.setOnClickListener { _ ->
                openYouTubeVideo(it.noteMetaModel.idVideo);
            }


            detailSubOtherBar.setSaved(it.noteMetaModel.isSaved)
            headerPresenter.populate(
                requireContext(), it.noteMetaModel,
                detailSubOtherHeader,
                it.noteMetaModel.saveData
            )
            authorPresenter.populate(
                requireContext(), it.noteMetaModel,
                detailSubOtherAuthor,
                it.typeTemplate,
                it.noteMetaModel.saveData
            )

            // Component clicks and link clicks both run inside runOnlyNoWorking. Links go through
            // urlInterceptor, which routes them using the note's own noteUrls list.
            val adapter = NoteComponentAdapter(
                requireContext(),
                it.noteMetaModel.components,
                object : NoteComponentAdapter.NoteComponentListener {
                    override fun onComponentClick(idNote: String) {
                        runOnlyNoWorking {
                            vm.onClickNote(idNote, it.originNote)
                        }
                    }

                    override fun onLinkClick(url: String) {
                        runOnlyNoWorking {
                            urlInterceptor(url)
                        }
                    }

                    // Sends the link's type and value to the home screen as filters; for example,
                    // itemUrl "section" with url "sports" becomes filter type "section" and filter
                    // value "sports".
                    private fun handleSection(urlModel: NoteContentUrlModel) {
                        Timber.i("url itercepted>Section")

                        AppNavigation.launchHomeWithExtras(
                            bundleOf(
                                "HOME_MODE" to "SECTION",
                                "HOME_SECTION_FILTER_TYPE" to urlModel.itemUrl,
                                "HOME_SECTION_FILTER_VALUE" to urlModel.url
                            )
                        )
                    }

                    // Builds the same bundle as handleSection, including HOME_MODE "SECTION", but
                    // here the filter type carries "tag".
                    private fun handleTag(urlModel: NoteContentUrlModel) {
                        Timber.i("url itercepted>Tag")

                        AppNavigation.launchHomeWithExtras(
                            bundleOf(
                                "HOME_MODE" to "SECTION",
                                "HOME_SECTION_FILTER_TYPE" to urlModel.itemUrl,
                                "HOME_SECTION_FILTER_VALUE" to urlModel.url
                            )
                        )
                    }

                    // For a story link, the url field is treated as a note id and opened with the
                    // current note's origin.
                    private fun handleStory(urlModel: NoteContentUrlModel) {
                        Timber.i("url itercepted>Story")
                        vm.onClickNote(urlModel.url, it.originNote)
                    }

                    // Returns the first entry whose href equals the clicked URL exactly. The null
                    // check keeps that first match, because return@forEach only skips to the next
                    // element and does not stop the loop. An empty list or no match gives null.
                    private fun finder(urlId: String): NoteContentUrlModel? {
                        var findData:NoteContentUrlModel? = null
                        it.noteMetaModel.noteUrls.forEach {
                            if(findData == null && it.href == urlId){
                                findData = it
                                return@forEach
                            }
                        }

                        return findData
                    }

                    // Known links go to the handler for their itemUrl. Any other itemUrl, or a URL
                    // not found in noteUrls, falls back to an ACTION_VIEW intent.
                    private fun urlInterceptor(url: String) {
                        val urlModel = finder(url)

                        if (urlModel != null) {

                            when(urlModel.itemUrl) {
                                "section" -> {
                                    handleSection(urlModel)
                                }

                                "tag" -> {
                                    handleTag(urlModel)
                                }
                                "story" -> {
                                    handleStory(urlModel)
                                }
                                else ->{
                                    Timber.i("url itercepted>Else")
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    // If no app can handle the URL, the exception is caught and
                                    // logged, so the click does nothing visible instead of
                                    // crashing.
                                    try {
                                        startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        Timber.w(e, "No activity for url $url")
                                    }
                                }
                            }

                        }else{
                            Timber.i("url itercepted>ELSE")
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Timber.w(e, "No activity for url $url")
                            }
                        }
                    }
                })

            detailSubOtherContent.detailContentRecycler.layoutManager =
                LinearLayoutManager(requireContext())
            detailSubOtherContent.detailContentRecycler.adapter = adapter

            // An empty related list hides the whole block, and the presenter is then never set up.
            if(it.relatesProminentNote.isEmpty()) {
                detailSubOtherProminents.detailFragProminentsContainer.visibility = View.GONE
            }else{
                // The same empty view is passed for each of the three state slots.
                prominentPresenter
                    .set(
                        ProminentAdapter.newInstance(prominentPresenter),
                        detailSubOtherProminents.detailFragProminents
                    )
                    .setStates(
                        detailSubOtherProminents.detailFragProminentsEmpty,
                        detailSubOtherProminents.detailFragProminentsEmpty,
                        detailSubOtherProminents.detailFragProminentsEmpty
                    )
                    .setOrientationHorizontal()
                    .setup()

                // The cast requires the list to be an ArrayList at runtime; any other List
                // implementation throws ClassCastException.
                prominentPresenter.updateOkIfNotEmpty(it.relatesProminentNote as ArrayList<NoteProminentRelatedModel>)
            }



            if(it.relatesOpinionNote.isEmpty()){
                detailSubOtherOpinions.detailFragOpinionsContainer.visibility = View.GONE
            }else{
                opinionPresenter
                    .set(
                        OpinionAdapter.newInstance(opinionPresenter),
                        detailSubOtherOpinions.detailFragOpinions
                    )
                    .setStates(
                        detailSubOtherOpinions.detailFragOpinionsEmpty,
                        detailSubOtherOpinions.detailFragOpinionsEmpty,
                        detailSubOtherOpinions.detailFragOpinionsEmpty
                    )
                    .setOrientationVertical()
                    .setup()

                // Like the prominent list, this requires an ArrayList at runtime.
                opinionPresenter.updateDataSet(it.relatesOpinionNote as ArrayList<NoteOpinionRelatedModel>)
            }

            // The carousel presenter is set up on every load, even when the block is hidden below.
            carrouselPresenter.set(
                CarrouselAdapter.newInstance(carrouselPresenter),
                detailSubOtherCarrousel.detailIncludeCarrouselRecycler
            )
                .setStates(
                    detailSubOtherCarrousel.detailIncludeCarrouselEmpty,
                    detailSubOtherCarrousel.detailIncludeCarrouselEmpty,
                    detailSubOtherCarrousel.detailIncludeCarrouselEmpty
                )
                .setOrientationHorizontal()
                .setup()

            // The gallery is hidden when there are no images, and also in save-data mode even if
            // images exist.
            if (it.noteMetaModel.galleryImages.isEmpty() || it.noteMetaModel.saveData) {
                detailSubOtherCarrousel.apply {
                    detailIncludeCarrouselContainer.visibility = View.GONE
                }
            } else {
                // Configuración de indicadores
                val mutableList = it.noteMetaModel.galleryImages as ArrayList<CarrouselImageModel>

                detailSubOtherCarrousel.apply {
                    detailIncludeCarrouselContainer.visibility = View.VISIBLE
                    carrouselPresenter.updateOkIfNotEmpty(mutableList)
                    detailSubOtherCarrousel.detailIncludeCarrouselRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)

                            // If the layout manager is not a LinearLayoutManager the position
                            // falls back to 0. A result of NO_POSITION (-1) matches no indicator,
                            // so every dot shows gray.
                            val currentPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                            updateIndicators(currentPosition)
                        }
                    })
                }

                // One indicator dot is created per gallery image, in image order, so dot i
                // corresponds to item i.
                val count = mutableList.size

                // Each dot is 8dp square with 10dp on the left and right, so the centres of
                // neighbouring dots are 28dp apart.
                val size = dpToPx(8) // 8dp
                val margin = 0 // No margin
                val spacing = dpToPx(10) // Space between indicators

                // A single LayoutParams instance is shared by every dot.
                val layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    setMargins(spacing, margin, spacing, margin)
                }

                for (i in 0 until count) {
                    val circleImageView = ImageView(requireContext()).apply {
                        // Every dot starts gray; the first blue dot appears only after the first
                        // scroll callback.
                        setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.detail_ic_indicator_circle_gray))
                        this.layoutParams = layoutParams
                    }
                    detailSubOtherCarrousel.detailIncludeCarrouselIndicator.addView(circleImageView)
                }

            }

            setupSaveModeIndicator(it)
        }
    }

    /**
     * Colours the dot at the given index blue and all others gray; for example, position 2 with
     * five dots makes dot 2 blue and dots 0, 1, 3 and 4 gray.
     */
    private fun updateIndicators(currentPosition: Int) {
        binding.apply {
            val childCount =  detailSubOtherCarrousel.detailIncludeCarrouselIndicator.childCount
            for (i in 0 until childCount) {
                val indicator =  detailSubOtherCarrousel.detailIncludeCarrouselIndicator.getChildAt(i) as ImageView
                if (i == currentPosition) {
                    indicator.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.detail_ic_indicator_circle_blue))
                } else {
                    indicator.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.detail_ic_indicator_circle_gray))
                }
            }
        }
    }

    // Utility function to convert dp to px
    fun dpToPx(dp: Int): Int {
        // toInt truncates the result. At a density of 2.75, 8dp gives 22px, and 10dp gives 27.5,
        // which becomes 27px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }


    /**
     * Maneja el indicador de carga específico del reproductor multimedia.
     */
    private fun configProgressAudio(it:Int){
        binding.apply {
            // Any other value from the audio stream leaves the spinner unchanged.
            when(it){
                // Inicio de la preparación del MP3
                NotePageViewModel.REVIEW_MP3_IS_PREPARED -> audioPresenter.showProgressIsPrepared()
                // Preparación terminada con éxito o con error
                NotePageViewModel.OK_REVIEW_MP3_IS_PREPARED -> audioPresenter.hideProgressIsPrepared()
                NotePageViewModel.ERROR_REVIEW_MP3_IS_PREPARED -> audioPresenter.hideProgressIsPrepared()
            }
        }
    }

    /**
     * Maneja el indicador de carga general de la nota (paso de iniciado a éxito/error).
     */
    private fun configProgress(it:Int){
        binding.apply {
            // LOAD_DATA shows the bar. OK and ERROR both hide it, mark loading as finished and
            // invoke the callback, so the caller learns that loading ended, not whether it
            // succeeded. Any other state is ignored here.
            when(it){
                NotePageViewModel.LOAD_DATA -> {
                    detailSubOtherProgress.visibility = View.VISIBLE
                }
                NotePageViewModel.OK_LOAD_DATA,
                NotePageViewModel.ERROR_LOAD_DATA   -> {
                    detailSubOtherProgress.visibility = View.GONE
                    isDataLoaded = true
                    listenerLoaded()
                }
            }
        }
    }

    /**
     * Procesa el evento cuando la información de la nota principal está lista para ser mostrada.
     */
    private fun configOk(it:Int){
        binding.apply {
            // OK_LOAD_DATA needs noteBundle to be non-null, because the !! throws otherwise.
            // events runs afterwards, once the data is on screen.
            when(it){
                // La nota debe abrirse en el detalle externo
                NotePageViewModel.OK_SAVE_NOTE_DATA -> OtherNavigation.launchExDetail()
                NotePageViewModel.OK_LOAD_DATA -> {
                    configNoteData(vm.noteBundle!!)
                    events()
                }
            }
        }
    }

    /**
     * Inicia la reproducción de audio o solicita la resolución de la URL del MP3 si no existe.
     */
    private fun configDataAudio(it:Int){
        binding.apply {
            when(it){
                // If the view model has no MP3 URI yet, it is asked again using the note id;
                // otherwise the presenter receives the URI and starts playback.
                NotePageViewModel.OK_REVIEW_MP3_IS_PREPARED -> {
                    if(vm.mp3Uri.isEmpty()){
                        vm.reviewMp3IsPrepared(vm.noteBundle!!.noteMetaModel.idNote)
                    }else{
                        audioPresenter.updateMp3UriAndPlay(vm.mp3Uri)
                    }
                }
            }
        }
    }

    /**
     * super.events always runs, even on the early call before any data exists. The note-specific
     * listeners below are attached only on the call that configOk makes.
     */
    override fun events() {
        super.events()
        // Until this fragment has shown a loaded bundle only super.events runs (a view model kept
        // across a rotation may already hold one). configOk calls this again once it is shown.
        val data = vm.noteBundle?.takeIf { isDataLoaded } ?: return
        binding.apply {
            detailSubOtherIncludeSuscriptor.detailSuscriptorText.setOnClickListener {
                AnalyticsUtil.logItemClick("App2NotaSuscribete","app2_nota_suscribete")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/subscriptions/"))
                startActivity(intent)
            }
            detailSubOtherBar.setBackListener {
                runOnlyNoWorking {
                    // Back navigation depends on the note's origin, which the whole handler
                    // closure reads from data.
                    OtherNavigation.launchExBackByOrigin(data.originNote)
                }
            }
            detailSubOtherBar.setOnClickShared {
                runOnlyNoWorking {
                    JShared.sharedText(requireContext(),data.noteMetaModel.linkShared)
                }
            }
            // The analytics event is logged on every tap, outside runOnlyNoWorking, so it is
            // recorded even when the block does not run.
            detailSubOtherBar.setOnClickOnSave {
                AnalyticsUtil.logItemClick("App2NotaFavoritos","app2_nota_favoritos")
                runOnlyNoWorking {
                    // The in-memory model is updated before the view model is called, so
                    // configNoteData later shows this value through setSaved.
                    data.noteMetaModel.isSaved = it
                    if(it) {
                        vm.onClickSaveFavoriteNote(
                            data.noteMetaModel.idNote,
                            data.noteMetaModel.tagLabel,
                            data.noteMetaModel.title,
                            data.noteMetaModel.uriImage
                        )
                    } else if(!it) {
                        vm.onClickUnFavoriteNote(
                            data.noteMetaModel.idNote
                        )
                    }
                }
            }

            detailSubOtherScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // Se llegó al final del contenido desplazable
                    if (scrollY >= binding.detailSubOtherScroll.getChildAt(0).measuredHeight - binding.detailSubOtherScroll.measuredHeight) {
                        showBottomSheetDialog()
                    }
                }
            })

            opinionPresenter.setOnClickListener {
                runOnlyNoWorking {
                    vm.onClickNote(it.id, data.originNote)
                }
            }

            prominentPresenter.setOnClickParamListener{
                runOnlyNoWorking {
                    // Only the three listed event types have an effect; any other typeEvent does
                    // nothing.
                    when(it.typeEvent){
                        ConstantTypeClick.ON_PROMINENT_SAVE_CLICK -> {
                            vm.onClickSaveFavoriteNote(it.item.id, it.item.tag, it.item.title, it.item.imageUri)
                        }
                        ConstantTypeClick.ON_PROMINENT_CONTENT_CLICK -> {
                            vm.onClickNote(it.item.id, data.originNote)
                        }
                        ConstantTypeClick.ON_PROMINENT_UNSAVE_CLICK -> {
                            vm.onClickUnFavoriteNote(it.item.id)
                        }
                    }
                }
            }

            audioPresenter.setEvents {
                // A player event asks the view model to resolve the MP3 for this note. The result
                // then arrives through stateAudio, which subscribe observes.
                vm.reviewMp3IsPrepared(data.noteMetaModel.idNote)
            }

            detailSubOtherBar.setOnClickChangeSize {
                runOnlyNoWorking {
                    upSizeText()
                }
            }
        }
    }

    private fun upSizeText() {
        binding.apply {
            // The cast relies on configNoteData having already installed a NoteComponentAdapter.
            // The adapter computes the next size, and that value is then passed to the view model.
            val adapter =  detailSubOtherContent.detailContentRecycler.adapter as NoteComponentAdapter
            val newSize = adapter.upSizeSize()
            vm.updateSizeFont(newSize)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not just its view, so the player survives
        // view recreation.
        audioPresenter.onDestroy()
    }

    private fun showBottomSheetDialog() {
    }

    /**
     * Companion object para facilitar la creación de instancias de este fragmento.
     */
    companion object {
        fun newInstance(notePageDataSeed: ModelNotePageDataSeed): NotePageFragment {
            // Goes through the seed constructor, so the seed ends up in the arguments bundle.
            return NotePageFragment(notePageDataSeed)
        }
    }
}
