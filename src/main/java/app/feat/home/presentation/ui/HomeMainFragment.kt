/*
 * Builds the home screen: six list sections (carousel, main tags, prominent, recent, opinions,
 * notes) driven by one integer state stream from HomeViewModel. lastConfig loads the banner, then
 * tries to load an interstitial, and only after that load succeeds, fails or is skipped does
 * loadInitial read the arguments and ask the view model for normal or plus data. Each emitted
 * state passes through configProgress, configData and configError in that order, so a state
 * handled by more than one of them ends in the error branch's outcome. Normal versus plus mode is
 * stored in HomeModeGlobal and restyles the whole screen in loadData. Clicks from presenters and
 * menus are forwarded to the view model or AppNavigation.
 */
package app.feat.home.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.core.constant.HomeModeGlobal
import app.core.constant.HomeShowAds
import app.core.navigation.AppNavigation
import app.feat.home.R
import app.feat.home.constant.ConstantTypeClick
import app.feat.home.databinding.HomeFragMainBinding
import app.feat.home.presentation.adapter.carrousel.CarrouselAdapter
import app.feat.home.presentation.adapter.general.HomeGeneralAdapter
import app.feat.home.presentation.adapter.note.NoteAdapter
import app.feat.home.presentation.adapter.opinion.OpinionAdapter
import app.feat.home.presentation.adapter.prominent.ProminentAdapter
import app.feat.home.presentation.adapter.recent.RecentAdapter
import app.feat.home.presentation.presenter.CarouselPresenter
import app.feat.home.presentation.presenter.NotePresenter
import app.feat.home.presentation.presenter.OpinionPresenter
import app.feat.home.presentation.presenter.ProminentPresenter
import app.feat.home.presentation.presenter.RecentPresenter
import app.feat.home.presentation.presenter.tagMain.TagMainAdapter
import app.feat.home.presentation.presenter.tagMain.TagMainPresenter
import app.feat.home.presentation.viewmodel.HomeViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.ui.view.UtilTextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * tagMainIndexSelected is only applied in loadData, after the tag list has been filled with at
 * least one item; it has no effect while tag data is empty.
 */
class HomeMainFragment(private var tagMainIndexSelected: Int = 0): ParentFragment(), HomeGeneralAdapter.ItemClickListener {

    /**
     * Assigned only when the viewBindingChild lambda runs, so any binding access before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeFragMainBinding
    override val viewBindingChild: () -> HomeFragMainBinding = {
        binding = HomeFragMainBinding.inflate(layoutInflater)
        binding
    }

    /**
     * The single view model shared by every section; its state LiveData is the only channel
     * through which results reach this screen.
     */
    internal val vm: HomeViewModel by viewModel()
    override val viewModelChild: () -> HomeViewModel = { vm }

    /**
     * Back finishes the hosting activity instead of popping a fragment, wrapped in
     * runOnlyNoWorking like the click handlers.
     */
    override var onBackPress: () -> Unit = { runOnlyNoWorking { AppNavigation.finishCurrentActivity() } }
    /**
     * One presenter per section; configView attaches each to its adapter and views, and later code
     * only talks to the presenters.
     */
    private val carrouselPresenter = CarouselPresenter()
    internal val tagMainPresenter = TagMainPresenter()
    private val recentPresenter = RecentPresenter()
    private val opinionPresenter = OpinionPresenter()
    private val notePresenter = NotePresenter()
    private val prominentPresenter = ProminentPresenter()

    /**
     * Filled from arguments in loadInitial and sent back unchanged on swipe refresh, so a
     * refreshed screen keeps the same mode and filter.
     */
    private var paramInitialMode = NORMAL
    /**
     * Starts as an empty string but is overwritten in loadInitial with the argument, which can be
     * null when the key is missing.
     */
    private var paramInitialFilterType: String? = ""
    private var paramInitialFilterValue: String? = ""
    /**
     * Non-null only after onAdLoaded; configData shows it only if it is present and the view model
     * allows ads.
     */
    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    private companion object {
        const val NORMAL = "NORMAL"
        const val PLUS = "PLUS"
    }

    /**
     * onDone is called exactly once per path: at once when an ad was already shown, or from
     * whichever load callback fires.
     */
    private fun loadAdsInterstitial(onDone: ()-> Unit) {

        // Skips loading entirely when HomeShowAds already reports a shown ad, so no network
        // request is made and no ad is stored.
        if(HomeShowAds.isShowed()){
            onDone.invoke()
            return
        }

        val adRequest = AdManagerAdRequest.Builder().build()
        val adUnitId = "/000000000/example_app/example_unit"
        // The callback runs asynchronously, so initial data loading is delayed until the ad
        // request resolves either way.
        AdManagerInterstitialAd.load(requireContext(), adUnitId, adRequest, object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError){
                Timber.e("AdsInterstitial> $adError")
                // Clearing the field on failure keeps the later null check in configData from
                // showing a stale ad.
                mAdManagerInterstitialAd = null
                onDone.invoke()
            }
            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                Timber.d("AdsInterstitial> Ad was loaded.")
                mAdManagerInterstitialAd = interstitialAd
                onDone.invoke()
            }
        })
    }

    override fun firstConfig() {
        super.firstConfig()

    }
    /**
     * Starts the banner and the interstitial load; the home data request is chained behind the
     * interstitial so the ad can be ready when the first OK state arrives.
     */
    override fun lastConfig() {
        super.lastConfig()
        // The empty completion listener means banner loading does not wait for initialization to
        // finish.
        MobileAds.initialize(requireContext()) { }
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        loadAdsInterstitial {
            loadInitial()
        }

    }

    /**
     * Example: HOME_MODE "PLUS" triggers a subscription check first; a missing key falls back to
     * NORMAL and requests normal home data directly.
     */
    private fun loadInitial(){


        // Filter arguments are stored now but used only after OK home data arrives, in configData.
        paramInitialMode = arguments?.getString("HOME_MODE") ?: NORMAL
        paramInitialFilterValue = arguments?.getString("HOME_SECTION_FILTER_VALUE")
        paramInitialFilterType = arguments?.getString("HOME_SECTION_FILTER_TYPE")

        if(paramInitialMode == PLUS){
            vm.getSubscription()
        }else{
            vm.getHomeData(false)
        }

    }

    /**
     * Every section follows the same chain: bind adapter and list, register its progress, error
     * and empty views, set the scroll direction, then call setup last.
     */
    override fun configView() {
        super.configView()

        /** Carousel **/
        CarrouselAdapter.newInstance(carrouselPresenter).also { adapter ->
            carrouselPresenter
                .set(adapter, binding.homeFragCarousel)
                .setStates(binding.homeFragCarouselProgress,
                    binding.homeFragCarouselError,
                    binding.homeFragCarouselEmpty)
                .setOrientationHorizontal()
                .setup()
        }

        /** Tag main **/
        TagMainAdapter.newInstance(tagMainPresenter).also { adapter ->
            tagMainPresenter
                .set(adapter, binding.homeFragTagsMain)
                .setStates(binding.homeFragTagsMainProgress,
                    binding.homeFragTagsMainError,
                    binding.homeFragTagsMainEmpty)
                .setOrientationHorizontal()
                .setup()
        }

        /** Prominente **/
        ProminentAdapter.newInstance(prominentPresenter).also { adapter ->
            prominentPresenter
                .set(adapter, binding.homeFragProminents)
                .setStates(binding.homeFragProminentsProgress,
                    binding.homeFragProminentsError,
                    binding.homeFragProminentsEmpty)
                .setOrientationHorizontal()
                .setup()
        }

        /** Recent **/
        RecentAdapter.newInstance(recentPresenter).also { adapter ->
            recentPresenter
                .set(adapter, binding.homeFragRecents)
                .setStates(binding.homeFragRecentsProgress,
                    binding.homeFragRecentsError,
                    binding.homeFragRecentsEmpty)
                .setOrientationVertical()
                .setup()
        }

        /** Opinion **/
        OpinionAdapter.newInstance(opinionPresenter).also { adapter ->
            opinionPresenter
                .set(adapter, binding.homeFragOpinions)
                .setStates(binding.homeFragOpinionsProgress,
                    binding.homeFragOpinionsError,
                    binding.homeFragOpinionsEmpty)
                .setOrientationVertical()
                .setup()
        }

        /** Note **/
        NoteAdapter.newInstance(notePresenter).also { adapter ->
            notePresenter
                .set(adapter, binding.homeFragNotes)
                .setStates(binding.homeFragNotesProgress,
                    binding.homeFragNotesError,
                    binding.homeFragNotesEmpty)
                .setOrientationVertical()
                .setup()
        }

    }

    /**
     * Observing viewLifecycleOwner keeps updates tied to the view's lifetime; the three handlers
     * each react to their own subset of state codes and ignore the rest.
     */
    override fun subscribe() {
        super.subscribe()
        vm.state.observe(viewLifecycleOwner){
            configProgress(it)
            configData(it)
            configError(it)
        }
        bindingError(binding.messageError)
    }

    /**
     * Each case is exclusive; unknown codes fall through with no effect.
     */
    fun configError(state: Int) {
        when(state) {

            // error opening note detail
            HomeViewModel.ERROR_SAVE_NOTE_DATA ->{
                Toast.makeText(context, "No se pudo abrir la nota", Toast.LENGTH_SHORT).show()
            }

            // A failed full load marks all six sections as errors, even those plus mode would
            // hide.
            HomeViewModel.ERROR_GET_HOME_DATA,
                HomeViewModel.ERROR_GET_HOME_PLUS_DATA ->{
                carrouselPresenter.updateStateError()
                tagMainPresenter.updateStateError()
                prominentPresenter.updateStateError()
                recentPresenter.updateStateError()
                opinionPresenter.updateStateError()
                notePresenter .updateStateError()
            }

            // error loading prominent section
            HomeViewModel.ERROR_GET_PROMINENT_DATA ->{
                prominentPresenter.updateStateError()
            }

            // error getting subscription
            HomeViewModel.ERROR_GET_SUBSCRIPTION -> {
                // A failed subscription check falls back to normal home data instead of leaving
                // the screen empty.
                Toast.makeText(context, "No se pudo obtener la suscripción", Toast.LENGTH_SHORT).show()
                vm.getHomeData(false)
            }
        }
    }

    /**
     * ERROR_GET_HOME_PLUS_DATA is also listed here, so it first sets progress on all sections;
     * configError then runs last and switches them to error.
     */
    private fun configProgress(state: Int) {
        when(state) {
            HomeViewModel.ERROR_GET_HOME_PLUS_DATA,

            HomeViewModel.GET_HOME_DATA,
            HomeViewModel.GET_SUBSCRIPTION -> {
                carrouselPresenter.updateStateProgress()
                tagMainPresenter.updateStateProgress()
                prominentPresenter.updateStateProgress()
                recentPresenter.updateStateProgress()
                opinionPresenter.updateStateProgress()
                notePresenter.updateStateProgress()
            }

            // loading prominent section
            HomeViewModel.GET_PROMINENT_DATA -> {
                // Only the prominent section shows progress when a category filter is being
                // loaded; the others keep their content.
                prominentPresenter.updateStateProgress()
            }
        }
    }

    /**
     * Handles success codes: navigation after saving a note, full rendering after home data,
     * filtered rendering after prominent data, and routing after the subscription check.
     */
    private fun configData(state: Int) {
        when(state) {
            // note detail ready
            HomeViewModel.OK_SAVE_NOTE_DATA -> {
                AppNavigation.launchDetail()
            }

            // home data (102) or home plus data (502)
            HomeViewModel.OK_GET_HOME_DATA,
            HomeViewModel.OK_GET_HOME_PLUS_DATA ->{
                // The global mode is set before loadData so its styling and later isPLus checks
                // read the new value.
                if(state == HomeViewModel.OK_GET_HOME_PLUS_DATA){
                    HomeModeGlobal.setModePlus()
                }else{
                    HomeModeGlobal.setModeNormal()
                }
                loadData(HomeModeGlobal.isPLus())


                // The banner and the subscription container are shown or hidden together based on
                // toFormSuscription.
                if(vm.getAccessModelUI().toFormSuscription){
                    binding.adView.visibility = View.VISIBLE
                    binding.homeFragSubscriptionContainer.visibility = View.VISIBLE
                }else{
                    binding.adView.visibility = View.GONE
                    binding.homeFragSubscriptionContainer.visibility = View.GONE

                }

                val filterValue = paramInitialFilterValue
                val filterType = paramInitialFilterType
                // The filter is applied only when both type and value are non-empty; for example
                // type "x" with value "" skips updateProminent.
                if(!filterValue.isNullOrEmpty() && !filterType.isNullOrEmpty()){
                    vm.updateProminent(
                        type = filterType,
                        value = filterValue,
                        isPlus = HomeModeGlobal.isPLus())
                    // Called only when a filter is actually applied from the arguments.
                    AppNavigation.removeStateSelectItem()
                }

                // The interstitial is shown at most once per HomeShowAds flag: setShowed runs
                // right after show, and later checks then skip both loading and showing.
                if(mAdManagerInterstitialAd != null && vm.getAccessModelUI().toAds && !HomeShowAds.isShowed()){
                    mAdManagerInterstitialAd?.show(requireActivity())
                    HomeShowAds.setShowed()
                }else{
                    Timber.d("AdsInterstitial>The interstitial ad wasn't ready yet.")
                }

            }

            // home data filtered by category
            HomeViewModel.OK_GET_PROMINENT_DATA ->{
                // Filtered results hide tags, prominent and opinions, and refill only carousel and
                // recent from the view model's current data.
                tagMainPresenter.forceHiddenAll()
                binding.homeFragProminentsTitle.visibility = View.GONE
                prominentPresenter.forceHiddenAll()

                // The same ad check as after full home data, so the ad can appear on whichever
                // success state comes first.
                carrouselPresenter.updateOkIfNotEmpty(vm.getCarouselData())
                recentPresenter.updateOkIfNotEmpty(vm.getRecentData())
                AppNavigation.removeStateSelectItem()

                if(mAdManagerInterstitialAd != null && vm.getAccessModelUI().toAds && !HomeShowAds.isShowed()){
                    mAdManagerInterstitialAd?.show(requireActivity())
                    HomeShowAds.setShowed()
                }else{
                    Timber.d("AdsInterstitial>The interstitial ad wasn't ready yet.")
                }

                binding.homeFragOpinionsTitle.visibility = View.GONE
                opinionPresenter.forceHiddenAll()

            }

            // subscription checked
            HomeViewModel.OK_GET_SUBSCRIPTION -> {
                // A logged-out user is sent to login with a redirect extra, and this activity is
                // finished so the home screen is not left in the back stack.
                if(!vm.isLogged()){

                    val bundle = Bundle().apply {
                        putString("redirect", "Home")
                    }
                    AppNavigation.launchLoginWithExtras(bundle)
                    AppNavigation.finishCurrentActivity()

                }else {
                    // Subscribed users get plus data; others are sent to the subscription web page
                    // and the screen falls back to normal data.
                    if(vm.getAccessModelUI().toHomePlus){
                        Toast.makeText(context, "Tienes una suscripción", Toast.LENGTH_SHORT).show()
                        vm.getHomeDataPlus()
                    }else{
                        val context = requireContext()
                        AppNavigation.launchSubscriptionWeb(context)
                        Toast.makeText(context, "No tienes acceso a Sala Plus", Toast.LENGTH_SHORT).show()
                        vm.getHomeData(false)
                    }
                }
            }
        }
    }

    /**
     * Called on each successful full load; it applies mode styling first, then fills each section
     * from the view model's cached lists.
     */
    private fun loadData(isPlus: Boolean) {

        // Plus mode uses a black background and the plus top bar; normal mode uses white and the
        // regular top bar.
        binding.homeFragMainRootContent.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if(isPlus) app.core.ui.R.color.core_ui_eu_black else app.core.ui.R.color.core_ui_eu_white
            )
        )
        binding.homeFragBarPlus.visibility = if(isPlus) View.VISIBLE else View.GONE
        binding.homeFragTmp.visibility = if(isPlus) View.GONE else View.VISIBLE

        // Both section titles share one accent color per mode: subscription orange in plus, blue
        // in normal.
        arrayListOf(
            binding.homeFragProminentsTitle,
            binding.homeFragRecentsTitle
        ).forEach { title ->
            UtilTextView.setTextColor(
                view = title,
                color = if(isPlus) app.core.ui.R.color.core_ui_eu_orange_subscription else app.core.ui.R.color.core_ui_eu_blue
            )
        }

        binding.homeFragNotesTitle.visibility = if(isPlus) View.GONE else View.VISIBLE
        binding.homeFragOpinionsTitle.visibility = if(isPlus) View.GONE else View.VISIBLE
        binding.homeFragMenuBottomContainer.visibility = if(isPlus) View.VISIBLE else View.GONE

        // In plus mode this screen shows its own bottom menu with home preselected and hides the
        // app-wide bar.
        if(isPlus){
            AppNavigation.hideBottomBar()
            binding.homeFragMenuBottom.setItemSelected(R.id.home_frag_menu_item_home, true, false)
        }else{
            AppNavigation.showBottomBar()
        }

        // updateOkIfNotEmpty returns whether the list had items; auto flip starts only for a
        // non-empty carousel, otherwise the empty state is shown and the pager hidden.
        if(carrouselPresenter.updateOkIfNotEmpty(vm.getCarouselData())){
            binding.viewPager.visibility =  View.VISIBLE
            carrouselPresenter.startAutoFlip(viewPagerParam = binding.viewPager)
        }else{
            carrouselPresenter.updateStateEmpty()
            binding.viewPager.visibility =  View.GONE
        }

        // Setting the selected index only after data is present avoids selecting a position in an
        // empty list.
        if(tagMainPresenter.updateOkIfNotEmpty(vm.getTagMainData())){
            tagMainPresenter.setIndexSelected(tagMainIndexSelected)
        }

        prominentPresenter.updateOkIfNotEmpty(vm.getProminentData())
        recentPresenter.updateOkIfNotEmpty(vm.getRecentData())

        // Plus mode feeds opinions and notes empty lists and hides the notes section, so they show
        // no content.
        if(isPlus){
            opinionPresenter.updateOkIfNotEmpty(arrayListOf())
            notePresenter.updateOkIfNotEmpty(arrayListOf())
            binding.homeFragNotesTitle.visibility = View.GONE


            notePresenter.forceHiddenAll()

        }else{
            opinionPresenter.updateOkIfNotEmpty(vm.getOpinionData())
            notePresenter.updateOkIfNotEmpty(vm.getNoteData())
            // An empty note list hides both the title and the section instead of showing an empty
            // placeholder.
            if(vm.getNoteData().isEmpty()){
                binding.homeFragNotesTitle.visibility = View.GONE
                notePresenter.forceHiddenAll()
            }
        }
    }

    /**
     * Registers every listener; presenter clicks are funneled through runOnlyNoWorking before
     * reaching the view model.
     */
    override fun events() {
        super.events()
        // Refresh relaunches the home screen with the stored mode and filter rather than reloading
        // in place, so the new screen goes through loadInitial again.
        binding.homeFragSwipeRefresh.setOnRefreshListener {
            val bundle = Bundle().apply {
                putString("HOME_MODE", paramInitialMode)
                putString("HOME_SECTION_FILTER_TYPE", paramInitialFilterType)
                putString("HOME_SECTION_FILTER_VALUE", paramInitialFilterValue)
            }
            AppNavigation.launchHomeWithExtras(bundle)
        }

        /** Events common **/
        binding.homeFragTmp.setOnMenuClickListener { AppNavigation.openMenu() }
        binding.homeFragTmp.setOnSearchClickListener { AppNavigation.launchSearch() }
        binding.homeFragBarPlus.setOnMenuClickListener { AppNavigation.openMenu() }
        binding.homeFragBarPlus.setOnSearchClickListener { AppNavigation.launchSearch() }
        // Logs the click to analytics before opening the subscription page in an external browser
        // via ACTION_VIEW.
        binding.homeFragSubscription.setOnClickListener {

            val code = "app2_home_suscribete"
            val title = "App2HomeSuscribete"
            AnalyticsUtil.logItemClick(title, code)

            val url = "https://www.news-site.example/subscriptions/"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        // Carousel and opinion items only support opening, so they skip the typeEvent dispatch
        // used by the other lists.
        carrouselPresenter.setOnClickListener { model -> runOnlyNoWorking { vm.onClickNote(model.id) } }
        opinionPresenter.setOnClickListener { model -> runOnlyNoWorking { vm.onClickNote(model.id) } }

        // Favoriting sends id, tag, title and image URI to the view model; unfavoriting needs only
        // the id.
        prominentPresenter.setOnClickParamListener { model -> runOnlyNoWorking {
            when(model.typeEvent){
                ConstantTypeClick.OPEN_NOTE -> vm.onClickNote(model.item.id)
                ConstantTypeClick.FAVORITE_NOTE -> vm.onClickSaveFavoriteNote(model.item.id, model.item.tag, model.item.title, model.item.imageUri)
                ConstantTypeClick.UNFAVORITE_NOTE -> vm.onClickUnFavoriteNote(model.item.id)
            }
        }  }

        prominentPresenter.setOnClickParamListener { model -> runOnlyNoWorking {
            when(model.typeEvent){
                ConstantTypeClick.OPEN_NOTE -> vm.onClickNote(model.item.id)
                ConstantTypeClick.FAVORITE_NOTE -> vm.onClickSaveFavoriteNote(model.item.id, model.item.tag, model.item.title, model.item.imageUri)
                ConstantTypeClick.UNFAVORITE_NOTE -> vm.onClickUnFavoriteNote(model.item.id)
            }
        }  }

        recentPresenter.setOnClickParamListener { model -> runOnlyNoWorking {
            when(model.typeEvent){
                ConstantTypeClick.OPEN_NOTE -> vm.onClickNote(model.item.id)
                ConstantTypeClick.FAVORITE_NOTE -> vm.onClickSaveFavoriteNote(model.item.id, model.item.tag, model.item.title, model.item.imageUri)
                ConstantTypeClick.UNFAVORITE_NOTE -> vm.onClickUnFavoriteNote(model.item.id)
            }
        }}

        // Notes handle open (1), save (2) and remove (3), and the image comes from uriImg.
        notePresenter.setOnClickParamListener { model -> runOnlyNoWorking {
            Timber.i("notePresenter.setOnClickParamListener  Type:${model.typeEvent}")
            when(model.typeEvent){
                ConstantTypeClick.OPEN_NOTE -> vm.onClickNote(model.item.id)
                ConstantTypeClick.FAVORITE_NOTE -> vm.onClickSaveFavoriteNote(model.item.id, model.item.tag, model.item.title, model.item.uriImg)
                ConstantTypeClick.UNFAVORITE_NOTE -> vm.onClickUnFavoriteNote(model.item.id)
            }
        }}

        // A tag click filters the prominent section using the tag's type and URI in the current
        // global mode; the result comes back as GET_PROMINENT_DATA and then OK_GET_PROMINENT_DATA.
        tagMainPresenter.setOnClickParamListener { model -> runOnlyNoWorking {
            val uri = model.item.uri
            val simbolo = model.item.type
            vm.updateProminent(type = simbolo, value = uri, isPlus = HomeModeGlobal.isPLus())
        } }

        // The first child of the bottom menu always relaunches home in normal mode, even when it
        // is already selected.
        binding.homeFragMenuBottom.children.first().setOnClickListener {
            val bundle = Bundle().apply {
                putString("HOME_MODE", NORMAL)
            }
            AppNavigation.launchHomeWithExtras(bundle)
        }

        // Each menu id maps to one destination; an unknown id launches nothing but still runs the
        // two lines below.
        binding.homeFragMenuBottom.setOnItemSelectedListener {
            if(it == R.id.home_frag_menu_item_home){
                val bundle = Bundle().apply {
                    putString("HOME_MODE", NORMAL)
                }
                AppNavigation.launchHomeWithExtras(bundle)
            }else if(it == R.id.home_frag_menu_item_book){
                AppNavigation.launchReader()
            }else if(it == R.id.home_frag_menu_item_saved){
                AppNavigation.launchSaved()
            }else if(it == R.id.home_frag_menu_item_microphone){
                AppNavigation.launchPodcast()
            }else if(it == R.id.home_frag_menu_item_profile){
                AppNavigation.launchProfile()
            }

            // After any selection, the plus bottom menu is hidden and the app-wide bar is
            // restored.
            binding.homeFragMenuBottomContainer.visibility = View.GONE
            AppNavigation.showBottomBar()
        }
    }

    /**
     * Requires both PARAM_KEY_VALUE and PARAM_KEY_TYPE in the bundle; a missing key makes the !!
     * throw NullPointerException.
     */
    override fun callFromRemote(bundle: Bundle) {
        super.callFromRemote(bundle)

        runOnlyNoWorking {
            // The value is both the URI used to highlight the matching tag and the filter value
            // sent to the view model.
            val sectionValue = bundle.getString("PARAM_KEY_VALUE")!!
            tagMainPresenter.setIndexSelectedByUri(sectionValue)

            val section = bundle.getString("PARAM_KEY_TYPE")!!
            // Remote calls always filter in normal mode, whatever HomeModeGlobal currently holds.
            vm.updateProminent(type = section, value = sectionValue, isPlus = false)
        }

    }

    override fun onItemClick(position: Int, viewId: Int) {
        when(viewId){
            R.layout.home_frag_tag_main_item ->{

            }
        }
    }



}
