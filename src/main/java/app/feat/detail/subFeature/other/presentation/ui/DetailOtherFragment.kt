/*
 * Shows a single news note on screen. Its content, author, related notes, image carousel, audio
 * player, ads and subscription banner are all built from the NoteBundleDataOtherModel passed to
 * the constructor. The ParentFragment hooks split the work: firstConfig sets up audio and
 * banner/ad visibility, lastConfig fills the sections and loads ads, subscribe connects
 * OtherViewModel state to the screen, and events attaches click and scroll listeners. Every hook
 * reads the lateinit binding, so the viewBindingChild lambda must have run first. User actions go
 * to the view model, and the audio state it emits flows back through the observers to start
 * playback.
 */
package app.feat.detail.subFeature.other.presentation.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.feat.detail.R
import app.feat.detail.databinding.DetailSubOtherBinding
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
import app.feat.detail.subFeature.other.presentation.viewmodel.OtherViewModel
import app.core.navigation.AppNavigation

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
 * Factory types that match the viewBindingChild and viewModelChild overrides, so ParentFragment
 * can get the binding and view model without knowing this feature's types.
 */
typealias DetailOtherVBF = () -> DetailSubOtherBinding
typealias DetailOtherVMF = () -> OtherViewModel

/**
 * The bundle lives in a constructor property, and every hook reads it from there. The save toggle
 * also writes isSaved back into it, so later reads in this instance see the user's choice.
 */
class DetailOtherFragment(private val noteBundleDataOtherModel: NoteBundleDataOtherModel) : ParentFragment() {

    /**
     * Inflating here also stores the result in the lateinit field, and every other method reads
     * that field. Calling the lambda again would swap in a fresh binding that is not the one
     * attached to the screen.
     */
    override val viewBindingChild: DetailOtherVBF = {
        binding = DetailSubOtherBinding.inflate(layoutInflater)
        binding
    }

    /**
     * Reading this before viewBindingChild has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailSubOtherBinding

    /**
     * Returns the Koin-provided instance, so ParentFragment and this class share one view model.
     */
    override val viewModelChild: DetailOtherVMF = { vm }

    /**
     * Koin's viewModel delegate creates the instance on first access, scoped to this fragment.
     */
    internal val vm by viewModel<OtherViewModel>()

    /**
     * The bar's back button calls this same lambda, so both back paths pass originNote to
     * OtherNavigation.
     */
    override var onBackPress: () -> Unit = {
        runOnlyNoWorking {
            // Runs inside runOnlyNoWorking, as every navigation and view model call from a click
            // here does.
            OtherNavigation.launchExBackByOrigin(noteBundleDataOtherModel.originNote)
        }
    }

    /**
     * Each presenter drives one section of the binding. They are fields so that events() attaches
     * listeners to the same instances that lastConfig() configured.
     */
    private val headerPresenter: HeaderPresenter = HeaderPresenter()
    private val authorPresenter: AuthorPresenter = AuthorPresenter()
    private val prominentPresenter: ProminentPresenter = ProminentPresenter()
    private val opinionPresenter: OpinionPresenter = OpinionPresenter()
    private val carrouselPresenter: CarrouselPresenter = CarrouselPresenter()
    private val audioPresenter: AudioPlayerPresenter = AudioPlayerPresenter()

    private var mAdManagerInterstitialAd : AdManagerInterstitialAd? = null
    private fun loadAdsInterstitial(){
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(requireContext(), "/00000000/AD_UNIT_ID_PLACEHOLDER", adRequest, object :
            AdManagerInterstitialAdLoadCallback() {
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
     * Both observers use viewLifecycleOwner, so they stop delivering when the view is destroyed,
     * while the view model keeps its state.
     */
    override fun subscribe() {
        super.subscribe()
        vm.getState().observe(viewLifecycleOwner) { state ->
            configOk(state)
        }
        // Order matters: the progress indicator is updated first, then configDataAudio may start
        // playback or request the audio again.
        vm.getStateAudio().observe(viewLifecycleOwner) { state ->
            configProgressAudio(state)
            configDataAudio(state)
        }

        bindingError(binding.messageError)
        // Unlike the general error binding above it, the audio error message is bound to the view
        // model's separate audio error source.
        bindingErrorByState(binding.messageErrorAudio, vm.getMessageErrorAudio())
    }

    override fun firstConfig() {
        super.firstConfig()

        val noteBundle = noteBundleDataOtherModel
        val view = binding
        // The audio player gets the save-data flag and the note's mp3uri. isInFront reports
        // isAdded, so the presenter can tell whether the fragment is still attached before it
        // acts.
        audioPresenter.setup(requireContext(), view.detailSubOtherAudio, noteBundle.noteMetaModel.saveData, noteBundle.noteMetaModel.mp3uri, object :
            AudioPlayerPresenter.IContainer {
            override fun isInFront(): Boolean {
                return isAdded
            }
        })


        // The subscription banner is shown only when the access model asks for the subscription
        // form.
        if(noteBundle.noteMetaModel.accessModelUI.toFormSuscription){
            view.detailSubOtherIncludeSuscriptor.detailSuscriptorContainer.visibility = VISIBLE
        }else{
            view.detailSubOtherIncludeSuscriptor.detailSuscriptorContainer.visibility = GONE
        }

        // Both banner slots share one flag. Their ads are requested in lastConfig under the same
        // toAds check, so hidden slots never load.
        if(noteBundle.noteMetaModel.accessModelUI.toAds){
            view.adView.visibility = VISIBLE
            view.adViewBottom.visibility = VISIBLE
        }else{
            view.adView.visibility = GONE
            view.adViewBottom.visibility = GONE
        }
    }

    /**
     * The save-data badge follows the same saveData flag that also hides the carousel and is
     * passed to the header, author and audio presenters.
     */
    private fun setupSaveModeIndicator() {
        binding.detailSubOtherDataSaveIndicator.visibility =
            if (noteBundleDataOtherModel.noteMetaModel.saveData) VISIBLE else GONE
    }

    private fun openYouTubeVideo(videoId: String) {
        val youtubeUrl = "https://www.youtube.com/watch?v=$videoId"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl))
        startActivity(intent)
    }

    /**
     * Runs after firstConfig has set ad and banner visibility, and fills every content section
     * from the bundle.
     */
    override fun lastConfig() {
        super.lastConfig()

        if (noteBundleDataOtherModel.noteMetaModel.accessModelUI.toAds) {
            // Initializes the Mobile Ads SDK with an empty completion callback, then requests a
            // fresh ad for each banner.
            MobileAds.initialize(requireContext()){}
            binding.adView.loadAd(AdRequest.Builder().build())
            binding.adViewBottom.loadAd(AdRequest.Builder().build())
        }

        val noteBundle = noteBundleDataOtherModel
        val view = binding
        // The play button exists only for notes with video. Its listener is still attached, but a
        // GONE view receives no clicks.
        binding.detailSubOtherHeader.detailIcVideoPlayButton.visibility =
            if (noteBundle.noteMetaModel.existContentVideo) VISIBLE else GONE
        binding.detailSubOtherHeader.detailIcVideoPlayButton.setOnClickListener {
            openYouTubeVideo(noteBundle.noteMetaModel.idVideo)
        }
        // The bar starts with the stored saved state, and the save toggle in events() updates it
        // from there.
        view.detailSubOtherBar.setSaved(noteBundle.noteMetaModel.isSaved)
        headerPresenter.populate(
            requireContext(),
            noteBundle.noteMetaModel,
            view.detailSubOtherHeader,
            noteBundleDataOtherModel.noteMetaModel.saveData
        )
        // Unlike the header, the author section also gets the template type, so it can lay itself
        // out per template.
        authorPresenter.populate(
            requireContext(),
            noteBundle.noteMetaModel,
            view.detailSubOtherAuthor,
            noteBundle.typeTemplate,
            noteBundleDataOtherModel.noteMetaModel.saveData
        )

        // The adapter renders the note's components. Its listener turns component clicks into note
        // navigation and link clicks into in-app routing or an external open.
        val adapterContent = NoteComponentAdapter(
            requireContext(),
            noteBundle.noteMetaModel.components,
            object : NoteComponentAdapter.NoteComponentListener {
                override fun onComponentClick(idNote: String) {
                    runOnlyNoWorking {
                        vm.onClickNote(idNote, noteBundleDataOtherModel.originNote)
                    }
                }

                override fun onLinkClick(url: String) {
                    runOnlyNoWorking {
                        Timber.i("url itercepted>onLinkClick:$url")
                        // find returns the first noteUrls entry whose href equals the clicked url.
                        // Its itemUrl selects the route, and its url field carries the target
                        // value.
                        val urlCurrent = noteBundle.noteMetaModel.noteUrls.find { u ->
                            u.href == url
                        }

                        if (urlCurrent != null) {
                            // "section" and "tag" both open home in SECTION mode, with itemUrl as
                            // the filter type and url as the value. For example, an entry with
                            // itemUrl "tag" and url "sports" yields filter type "tag" and value
                            // "sports". "story" opens url as a note id.
                            when (urlCurrent.itemUrl) {
                                "section" -> {
                                    Timber.i("url itercepted>Section")
                                    val bundle = Bundle().apply {
                                        putString("HOME_MODE", "SECTION")
                                        putString("HOME_SECTION_FILTER_TYPE", urlCurrent.itemUrl)
                                        putString("HOME_SECTION_FILTER_VALUE", urlCurrent.url)
                                    }
                                    AppNavigation.launchHomeWithExtras(bundle)
                                    // Returning from the lambda keeps the browser fallback below
                                    // from also running after in-app navigation.
                                    return@runOnlyNoWorking
                                }
                                "story" ->{
                                    Timber.i("url itercepted>Story")
                                    vm.onClickNote(urlCurrent.url, noteBundleDataOtherModel.originNote)
                                    return@runOnlyNoWorking
                                }
                                "tag" ->{
                                    Timber.i("url itercepted>Tag")
                                    val bundle = Bundle().apply {
                                        putString("HOME_MODE", "SECTION")
                                        putString("HOME_SECTION_FILTER_TYPE", urlCurrent.itemUrl)
                                        putString("HOME_SECTION_FILTER_VALUE", urlCurrent.url)
                                    }
                                    AppNavigation.launchHomeWithExtras(bundle)
                                    return@runOnlyNoWorking
                                }
                            }
                            // En cualquier otro caso, abrir el link en el navegador
                            Timber.i("url itercepted>Else")
                            // Reached when the entry's itemUrl is none of the three known kinds.
                            // The raw clicked url is opened, and a device with no handler only
                            // logs a warning.
                            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Timber.w(e, "No activity for url $url")
                            }
                        }else{
                            Timber.i("url itercepted>ELSE")
                            // No entry has this href, so the clicked url is opened as is, with the
                            // same missing-handler guard.
                            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Timber.w(e, "No activity for url $url")
                            }
                        }
                    }
                }
            }
        )
        // Content components are stacked vertically in a plain linear list.
        view.detailSubOtherContent.detailContentRecycler.layoutManager = LinearLayoutManager(requireContext())
        view.detailSubOtherContent.detailContentRecycler.adapter = adapterContent


        // With no prominent notes the whole block is hidden, and its presenter is never set up.
        // Otherwise one empty view serves as all three states, and the list scrolls horizontally.
        if (noteBundle.relatesProminentNote.isEmpty()) {
            view.detailSubOtherProminents.detailFragProminentsContainer.visibility = GONE
        } else {
            val prominentAdapter = ProminentAdapter.newInstance(prominentPresenter)
            prominentPresenter.set(prominentAdapter, binding.detailSubOtherProminents.detailFragProminents)
                .setStates(
                    binding.detailSubOtherProminents.detailFragProminentsEmpty,
                    binding.detailSubOtherProminents.detailFragProminentsEmpty,
                    binding.detailSubOtherProminents.detailFragProminentsEmpty
                )
                .setOrientationHorizontal()
                .setup()
            prominentPresenter.updateOkIfNotEmpty(noteBundle.relatesProminentNote as ArrayList)
        }

        // Opinions follow the same pattern as prominent notes, but use a vertical list and fill it
        // with updateDataSet instead of updateOkIfNotEmpty.
        if (noteBundle.relatesOpinionNote.isEmpty()) {
            view.detailSubOtherOpinions.detailFragOpinionsContainer.visibility = GONE
        } else {
            val opinionAdapter = OpinionAdapter.newInstance(opinionPresenter)
            opinionPresenter.set(opinionAdapter, binding.detailSubOtherOpinions.detailFragOpinions)
                .setStates(
                    binding.detailSubOtherOpinions.detailFragOpinionsEmpty,
                    binding.detailSubOtherOpinions.detailFragOpinionsEmpty,
                    binding.detailSubOtherOpinions.detailFragOpinionsEmpty
                )
                .setOrientationVertical()
                .setup()
            opinionPresenter.updateDataSet(noteBundle.relatesOpinionNote as ArrayList)

        }

        // Configuración del slider de imágenes
        val adapterCarrousel = CarrouselAdapter.newInstance(carrouselPresenter)
        // The carousel presenter is set up even when the carousel is about to be hidden, so it
        // always has its adapter and recycler.
        carrouselPresenter.set(adapterCarrousel, view.detailSubOtherCarrousel.detailIncludeCarrouselRecycler)
            .setStates(
                view.detailSubOtherCarrousel.detailIncludeCarrouselEmpty,
                view.detailSubOtherCarrousel.detailIncludeCarrouselEmpty,
                view.detailSubOtherCarrousel.detailIncludeCarrouselEmpty
            )
            .setOrientationHorizontal()
            .setup()
        // The carousel is hidden when there are no gallery images or when save-data mode is on.
        // Images and indicators are only built when it is shown.
        if (noteBundle.noteMetaModel.galleryImages.isEmpty() || noteBundleDataOtherModel.noteMetaModel.saveData) {
            view.detailSubOtherCarrousel.detailIncludeCarrouselContainer.visibility = GONE
        } else {
            view.detailSubOtherCarrousel.detailIncludeCarrouselContainer.visibility = VISIBLE
            carrouselPresenter.updateOkIfNotEmpty(noteBundle.noteMetaModel.galleryImages as ArrayList)

            // Actualizar indicadores cuando se desplaza el carrusel
            binding.detailSubOtherCarrousel.detailIncludeCarrouselRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Each scroll event highlights the dot for the first visible item. A missing
                // layout manager falls back to position 0.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    updateIndicators(position)
                }
            })

            // One dot per gallery image. All dots share one LayoutParams instance: 8dp square with
            // 10dp left and right margins. Every dot starts gray.
            val indicatorCount = noteBundle.noteMetaModel.galleryImages.size
            var imageView: ImageView
            val layoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(dpToPx(8), dpToPx(8))
            layoutParams.setMargins(
                dpToPx(10),
                0,
                dpToPx(10),
                0
            ) // Márgenes de 10dp a cada lado de los círculos

            // Dots are added in image order, so child index i of the indicator row matches
            // carousel position i.
            for (i in 0 until indicatorCount) {
                imageView = ImageView(requireContext())
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.detail_ic_indicator_circle_gray
                    )
                )
                imageView.layoutParams = layoutParams
                binding.detailSubOtherCarrousel.detailIncludeCarrouselIndicator.addView(imageView)
            }
        }

        setupSaveModeIndicator()
    }


    // Método para actualizar los indicadores
    private fun updateIndicators(currentPosition: Int) {
        for (i in 0 until binding.detailSubOtherCarrousel.detailIncludeCarrouselIndicator.childCount) {
            val imageView = binding.detailSubOtherCarrousel.detailIncludeCarrouselIndicator.getChildAt(i) as ImageView
            if (i == currentPosition) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.detail_ic_indicator_circle_blue)

                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.detail_ic_indicator_circle_gray)
                )
            }
        }
    }

    // Función auxiliar para convertir dp a px
    fun dpToPx(dp: Int): Int {
        // applyDimension multiplies dp by the screen density, and toInt truncates the result. For
        // example, 10dp at density 1.5 gives 15px, and 8dp at density 2.75 gives 22px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * The checking state shows the audio preparation spinner. Both the success and the error
     * outcome hide it. Any other state leaves it unchanged.
     */
    private fun configProgressAudio(state: Int) {
        with(binding) {
            when (state) {
                OtherViewModel.REVIEW_MP3_IS_PREPARED -> {
                    audioPresenter.showProgressIsPrepared()
                }

                OtherViewModel.OK_REVIEW_MP3_IS_PREPARED, OtherViewModel.ERROR_REVIEW_MP3_IS_PREPARED -> {
                    audioPresenter.hideProgressIsPrepared()
                }

                else -> {}
            }
        }
    }

    /**
     * Only OK_SAVE_NOTE_DATA triggers navigation. Every other main state is ignored here.
     */
    fun configOk(state: Int) {
        with(binding) {
            when (state) {
                OtherViewModel.OK_SAVE_NOTE_DATA -> {
                    OtherNavigation.launchExDetail()
                }

                else -> {}
            }
        }
    }

    /**
     * Acts only on the success state. If the view model still has no mp3Uri, it asks again for
     * this note's audio. Otherwise it hands the uri to the player and starts playback.
     */
    private fun configDataAudio(state: Int) {
        with(binding) {
            if (state == OtherViewModel.OK_REVIEW_MP3_IS_PREPARED) {
                if (vm.mp3Uri.isEmpty()) {
                    vm.reviewMp3IsPrepared(noteBundleDataOtherModel.noteMetaModel.idNote)
                } else {
                    audioPresenter.updateMp3UriAndPlay(vm.mp3Uri)
                }
            }
        }
    }

    override fun events() {
        super.events()

        // The analytics event is logged before the subscription page opens in an external viewer.
        binding.detailSubOtherIncludeSuscriptor.detailSuscriptorText.setOnClickListener {
            AnalyticsUtil.logItemClick("App2NotaSuscribete", "app2_nota_suscribete")
            val intent = Intent(
                Intent.ACTION_VIEW,
                "https://www.news-portal.example/subscriptions/".toUri()
            )
            startActivity(intent)
        }

        binding.detailSubOtherBar.setBackListener {
            onBackPress.invoke()
        }

        binding.detailSubOtherBar.setOnClickShared {
            runOnlyNoWorking {
                // The note's linkShared value is handed to JShared for sharing as text.
                JShared.sharedText(requireContext(), noteBundleDataOtherModel.noteMetaModel.linkShared)
            }
        }

        // The analytics event is logged outside runOnlyNoWorking, so it is recorded even when the
        // action itself is not run.
        binding.detailSubOtherBar.setOnClickOnSave {
            AnalyticsUtil.logItemClick("App2NotaFavoritos", "app2_nota_favoritos")
            runOnlyNoWorking {
                // it is the bar's new saved state. It is written into the bundle first, then true
                // saves the note with its id, tag, title and image, and false removes it by id.
                noteBundleDataOtherModel.noteMetaModel.isSaved = it
                if (it) {
                    vm.onClickSaveFavoriteNote(
                        noteBundleDataOtherModel.noteMetaModel.idNote,
                        noteBundleDataOtherModel.noteMetaModel.tagLabel,
                        noteBundleDataOtherModel.noteMetaModel.title,
                        noteBundleDataOtherModel.noteMetaModel.uriImage,
                    )
                } else if (!it) {
                    vm.onClickUnFavoriteNote(noteBundleDataOtherModel.noteMetaModel.idNote)
                }
            }
        }

        // Calls showBottomSheetDialog when the scroll reaches the bottom. That is when scrollY is
        // at least the child's height minus the viewport height: with 3000px of content and an
        // 1800px viewport, this holds from scrollY 1200 on, for every scroll event there.
        binding.detailSubOtherScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= (binding.detailSubOtherScroll.getChildAt(0).measuredHeight - binding.detailSubOtherScroll.measuredHeight)) {
                showBottomSheetDialog()
            }
        })

        // Tapping an opinion opens that note, passing along the current note's origin.
        opinionPresenter.setOnClickListener { model ->
            runOnlyNoWorking {
                vm.onClickNote(model.id, noteBundleDataOtherModel.originNote)
            }
        }

        prominentPresenter.setOnClickParamListener { params ->
            runOnlyNoWorking {
                // The three prominent click types map to save, open and unsave. Any other
                // typeEvent does nothing, because this when has no else branch.
                when (params.typeEvent) {
                    ConstantTypeClick.ON_PROMINENT_SAVE_CLICK -> vm.onClickSaveFavoriteNote(
                        params.item.id,
                        params.item.tag,
                        params.item.title,
                        params.item.imageUri
                    )

                    ConstantTypeClick.ON_PROMINENT_CONTENT_CLICK -> vm.onClickNote(params.item.id, noteBundleDataOtherModel.originNote)
                    ConstantTypeClick.ON_PROMINENT_UNSAVE_CLICK -> vm.onClickUnFavoriteNote(params.item.id)
                }
            }
        }


        // The player's callback asks the view model to check this note's audio again. The result
        // comes back through the getStateAudio observer in subscribe.
        audioPresenter.setEvents {
            vm.reviewMp3IsPrepared(noteBundleDataOtherModel.noteMetaModel.idNote)
        }

        binding.detailSubOtherBar.setOnClickChangeSize {
            runOnlyNoWorking {
                upSizeText()
            }
        }
    }

    /**
     * Requires lastConfig to have installed a NoteComponentAdapter, or the cast fails. The adapter
     * computes the new size, and the view model receives it.
     */
    internal fun upSizeText() {
        (binding.detailSubOtherContent.detailContentRecycler.adapter as NoteComponentAdapter).let {
            val size = it.upSizeSize()
            vm.updateSizeFont(size)
        }
    }


    /**
     * The audio presenter is released with the fragment itself, not with its view, after the
     * superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPresenter.onDestroy()
    }

    private fun showBottomSheetDialog() {}

}
