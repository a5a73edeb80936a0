/*
 * Hosts the main screen: it picks a light or dark theme from MainViewModel before the activity is
 * created, inflates the layout, and hands its fragment container, header, side menu, drawer and
 * bottom bar to AppNavigation. It then opens the first fragment named by the intent's "redirect"
 * extra and asks for notification permission. Bottom-bar taps go one way, logging an analytics
 * click for three items and calling an AppNavigation launcher. A content-change listener
 * registered with AppNavigation goes the other way, hiding the bar on "Detail" and syncing its
 * selected item to the feature shown. The remaining helpers build a one-line device summary from
 * system services.
 */
package app.feat.containermain.presentation.ui

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import app.core.constant.ConstantSystemProperty
import app.core.constant.HomeShowAds
import app.core.navigation.AppNavigation
import app.core.navigation.listener.INavigationListenerChangedContent
import app.feat.containermain.R
import app.feat.containermain.databinding.ActivityContentMainBinding
import app.feat.containermain.presentation.viewmodel.MainViewModel
import com.google.android.material.navigation.NavigationView
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.annotations.AfterPermissionGranted
import java.util.Locale
import zenmelia.lib.analytic.AnalyticsUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ContainerMainMainActivity : GeneralActivityView(),
    NavigationView.OnNavigationItemSelectedListener {

    private companion object {
        @Deprecated("Está asi en el original")
        const val REQUEST_CODE_LOCATION_AND_CONTACTS_PERMISSION = 10231
    }

    /**
     * Assigned in onCreate right after inflation; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityContentMainBinding

    // Read before super.onCreate (theme), so it is built without the saved-state registry.
    private val vm: MainViewModel by viewModel(owner = { ViewModelOwner.from(this) })

    /**
     * Set inside configDrawer, which onCreate calls only after setContentView, because
     * findViewById needs the inflated layout.
     */
    lateinit var drawerLayout: DrawerLayout

    /**
     * Holds the running theme collector so observer can cancel it before starting a new one on
     * each resume.
     */
    private var themeJob: Job? = null

    /**
     * AppNavigation calls this whenever the shown feature changes; it is added in onCreate,
     * detached and re-added around every bottom-bar tap, and removed in onDestroy.
     */
    private val listenerNavigationChangeContent: INavigationListenerChangedContent =
        object : INavigationListenerChangedContent {

            override fun onNavigationChangedFragmentContent(featureName: String) {
                // Only the exact name "Detail" hides the bottom bar; every other name, including
                // unknown ones, makes it visible again.
                val hiddenMenu = "Detail" == featureName

                if (hiddenMenu) {
                    binding.contentMainFeatIncludeContent.menuMainBottom.visibility =
                        View.GONE
                } else {
                    binding.contentMainFeatIncludeContent.menuMainBottom.visibility =
                        View.VISIBLE
                }

                val unselectCurrentItem: () -> Unit = {
                    binding.contentMainFeatIncludeContent.contentMainFeatMenuBottom.setItemSelected(
                        binding.contentMainFeatIncludeContent.contentMainFeatMenuBottom.selectedItemId,
                        false,
                    )
                }

                // Marks the given item selected, passing false as the third argument to
                // setItemSelected.
                val selectItem: (id: Int) -> Unit = { id ->
                    binding.contentMainFeatIncludeContent.contentMainFeatMenuBottom.setItemSelected(
                        id,
                        true,
                        false,
                    )
                }

                // Features with their own tab select that tab; Video, Gallery, Search and
                // UnderConstruction have no tab, so the current selection is cleared; any other
                // name leaves the selection as it is.
                when (featureName) {
                    "Saved" -> selectItem(R.id.container_main_feat_menu_item_saved)
                    "Profile" -> selectItem(R.id.container_main_feat_menu_item_profile)
                    "Home" -> selectItem(R.id.container_main_feat_menu_item_home)
                    "Reader" -> selectItem(R.id.container_main_feat_menu_item_book)
                    "Podcast" -> selectItem(R.id.container_main_feat_menu_item_microphone)
                    "Video" -> unselectCurrentItem()
                    "Gallery" -> unselectCurrentItem()
                    "Search" -> unselectCurrentItem()
                    "UnderConstruction" -> unselectCurrentItem()
                    else -> {}
                }
            }

        }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Removes the listener before super so AppNavigation holds no callback that would touch this
     * activity's binding after it is gone.
     */
    override fun onDestroy() {
        AppNavigation.removeObserverChangeContent(listenerNavigationChangeContent)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; observer cancels the previous job itself, so collectors do not
        // pile up.
        observer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must run before super.onCreate and inflation to style the views; any mode other
        // than the two night constants keeps the theme declared for the activity.
        when (vm.theme.value) { // <- Concatenar con nuevos temas;)
            AppCompatDelegate.MODE_NIGHT_NO -> setTheme(app.core.ui.R.style.LightMode) // Set the app to light mode
            AppCompatDelegate.MODE_NIGHT_YES -> setTheme(app.core.ui.R.style.DarkMode) // Set the app to night mode
            else -> {}
        }
        super.onCreate(savedInstanceState)

        // The binding must exist before AppNavigation is given views and ids from it.
        binding = ActivityContentMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppNavigation.currentActivity = this
        AppNavigation.setupToFragment(
            supportFragmentManager,
            R.id.nav_host_fragment
        )
        AppNavigation.setContentHeader(R.id.main_header_2)
        AppNavigation.setSideMenu(R.id.side_menu)
        AppNavigation.updateSideMenu()
        AppNavigation.setDrawerMain(configDrawer())
        AppNavigation.setContentBottomBar(binding.contentMainFeatIncludeContent.menuMainBottom)

        AppNavigation.setBottomBar(
            binding.contentMainFeatIncludeContent.contentMainFeatMenuBottom
        )

        AppNavigation.closeMenu()
        // The home item is selected before the item listener is attached, so this initial
        // selection cannot trigger a launch.
        binding.contentMainFeatIncludeContent.contentMainFeatMenuBottom.setItemSelected(R.id.container_main_feat_menu_item_home)
        binding.contentMainFeatIncludeContent.contentMainFeatMenuBottom.setOnItemSelectedListener { item ->
            hideDeviceInfo()
            // Detaching the listener while launching keeps any content-change notification raised
            // synchronously by the launch from re-selecting bar items during the tap; it is
            // re-added once the branch finishes.
            AppNavigation.removeObserverChangeContent(listenerNavigationChangeContent)

            when (item) {
                R.id.container_main_feat_menu_item_book -> {
                    AnalyticsUtil.logItemClick(
                        "App2StickyImpresa",
                        "app2_sticky_impresa"
                    )
                    AppNavigation.launchReader()
                }

                R.id.container_main_feat_menu_item_microphone -> {
                    AnalyticsUtil.logItemClick(
                        "App2StickyPodcast",
                        "app2_sticky_podcast"
                    )
                    AppNavigation.launchPodcast()
                }

                R.id.container_main_feat_menu_item_profile -> {
                    AnalyticsUtil.logItemClick(
                        "App2stickyMiperfil",
                        "app2_sticky_miperfil"
                    )
                    AppNavigation.launchProfile()
                }

                // Home and Saved launch without an analytics event, unlike the three items above.
                R.id.container_main_feat_menu_item_home -> AppNavigation.launchHome()
                R.id.container_main_feat_menu_item_saved -> AppNavigation.launchSaved()
            }

            AppNavigation.addObserverChangeContent(listenerNavigationChangeContent)
        }
        AppNavigation.addObserverChangeContent(listenerNavigationChangeContent)
        setFlavorFlag()
        // Launches the first fragment after the listener is registered, so the bar follows the
        // initial feature.
        launchFirstFragment()
        methodRequiresTwoPermission()
    }

    private fun setFlavorFlag() {
        hideDeviceInfo()
    }

    private fun observer() {
        themeJob?.cancel()
        themeJob = lifecycleScope.launch {
            // theme is collected until the job is cancelled or the lifecycle scope ends. setTheme
            // here only affects views inflated afterwards, while restartActivity rebuilds the
            // screen.
            vm.theme.collect {
                when (it) {
                    AppCompatDelegate.MODE_NIGHT_NO -> setTheme(app.core.ui.R.style.LightMode) // Set the app to light mode
                    AppCompatDelegate.MODE_NIGHT_YES -> setTheme(app.core.ui.R.style.DarkMode) // Set the app to night mode
                    else -> {}
                }
            }
        }
    }

    public fun updateTheme(theme: Int){
        // Only updates the view model; the theme is applied when the collector started in observer
        // sees the new value.
        vm.updateTheme(theme)
    }

    public fun restartActivity() {
        val intent = Intent(this, ContainerMainMainActivity::class.java)
        // CLEAR_TOP plus NEW_TASK starts a fresh instance, and finish() closes this one; the new
        // onCreate reads vm.theme.value again before its super call.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    fun hideDeviceInfo(){
        binding.contentMainFeatIncludeContent.contentMainFlagInformation.visibility = View.GONE
    }

    fun obtenerDatosDispositivo(context: Context): String {
        // mapOf keeps insertion order, so the entries are joined as "key:value" pairs separated by
        // ", " in exactly the order listed here.
        val datos = mapOf(
            "ve" to ConstantSystemProperty.getVersionName(),
            "Fa" to Build.MANUFACTURER,
            "Mo" to Build.MODEL,
            "Sd" to Build.VERSION.SDK_INT.toString(),
            "La" to Locale.getDefault().toString(),
            "Re" to obtenerResolucionPantalla(context),
            "Op" to obtenerNombreOperadorTelefonia(context),
            "Es" to obtenerEstadoConexionRed(context),
            "Co" to obtenerTipoConexion(context),
            "Ra" to obtenerPorcentajeRAMUtilizada(context),
            "To" to HomeShowAds.isShowed().toString()
        )

        return "Esta sección aparece solo en las pruebas: ${datos.entries.joinToString(", "){ "${it.key}:${it.value}"}}"
    }

    fun obtenerPorcentajeRAMUtilizada(context: Context): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // Both values are divided by 1024³ as a double, so the result is a fractional GiB count
        // rather than a truncated integer.
        val totalRamGB = memoryInfo.totalMem / (1024 * 1024 * 1024.0)
        val usedRamGB = (memoryInfo.totalMem - memoryInfo.availMem) / (1024 * 1024 * 1024.0)

        // Example: totalMem 8 GiB and availMem 2 GiB give used 6.0, so the percent is 75.0 and the
        // method returns "6.00 / 8.00 (75.00%)"; String.format uses the default locale, so the
        // decimal separator may be a comma.
        val ramUsagePercent = (usedRamGB / totalRamGB) * 100

        val porcentajeUtilizado = String.format("%.2f", ramUsagePercent)
        val ramUsadaGB = String.format("%.2f", usedRamGB)
        val totalRAMGB = String.format("%.2f", totalRamGB)

        return "$ramUsadaGB / $totalRAMGB ($porcentajeUtilizado%)"
    }

    @Suppress("DEPRECATION")
    fun obtenerTipoConexion(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns "NC" when there is no active network and "NC1" when the active network has no
        // capabilities; Wi-Fi is checked first, so a network with both Wi-Fi and cellular
        // transport reports "WiFi".
        return connectivityManager.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> obtenerTipoConexionCelular(
                        networkCapabilities
                    )

                    else -> "Otro tipo"
                }
            } ?: "NC1"
        } ?: "NC"
    }

    @Suppress("DEPRECATION")
    fun obtenerTipoConexionCelular(networkCapabilities: NetworkCapabilities): String {
        // Checks run top to bottom, so Ethernet and Bluetooth win over cellular when a network
        // carries several transports; on API 29 and later cellular is split by whether the
        // INTERNET capability is present.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "Bluetooth"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        "Móvil (Internet)"
                    } else {
                        "Móvil (Sin Internet)"
                    }
                } else {
                    "Móvil"
                }
            }

            else -> "Otro tipo"
        }
    }

    fun obtenerFuentePredeterminada(context: Context): String {
        val typeface = ResourcesCompat.getFont(context, app.core.ui.R.font.montserrat_family)
        // Falls back to "ne" when getFont yields null; otherwise it returns the Typeface's
        // toString text.
        return typeface?.toString() ?: "ne"
    }

    fun obtenerResolucionPantalla(context: Context): String {
        val displayMetrics = context.resources.displayMetrics
        val altura = displayMetrics.heightPixels
        val ancho = displayMetrics.widthPixels
        // Reports the current display metrics as width x height in pixels, so the value depends on
        // the current orientation.
        return "${ancho}x$altura"
    }

    fun obtenerNombreOperadorTelefonia(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkOperatorName
    }

    @Suppress("DEPRECATION")
    fun obtenerEstadoConexionRed(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Uses the deprecated NetworkInfo API; "on" only when an active network exists and reports
        // connected.
        return if (networkInfo != null && networkInfo.isConnected) "on" else "off"
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs on every touch event, moves included: if any view holds focus the soft keyboard is
        // hidden, even when the touch lands inside the focused field, and the event is still
        // dispatched normally.
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // No menu id is handled yet; every selection simply closes the menu.
        when (item.itemId) {
            else -> {}
        }

        AppNavigation.closeMenu()
        // Returning false tells NavigationView not to show the tapped item as selected.
        return false
    }

    private fun configDrawer(): DrawerLayout {
        drawerLayout = findViewById(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Side-menu taps are delivered to onNavigationItemSelected of this activity.
        navigationView.setNavigationItemSelectedListener(this)

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        // All four drawer callbacks are empty, so this listener has no effect on behaviour.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {}
        })

        return drawerLayout
    }

    @AfterPermissionGranted(REQUEST_CODE_LOCATION_AND_CONTACTS_PERMISSION)
    fun methodRequiresTwoPermission() {
        val perms =
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            EasyPermissions.requestPermissions(
                this,
                "Se necesita las notificaciones para notificarle las últimas noticias",
                REQUEST_CODE_LOCATION_AND_CONTACTS_PERMISSION,
                *perms,
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions, which is what lets the @AfterPermissionGranted
        // method run again after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun launchFirstFragment() {
        // Used as-is when the intent has no extras or no "redirect" string.
        var redirectValue = "Home" // <- Tomamos de forma predeterminada el HOME

        intent.extras?.let {
            val redirectExtra = it.getString("redirect") // <- Permite obtener el valor del atributo extra "redirect" que viaja en el intent
            Timber.i("redirect: $redirectExtra")
            redirectExtra?.let {redirect ->
                if (redirect == "Home") { // <- Abre el Home con "extras" adicionales en un "bundle" con clave y valor
                    val bundle = Bundle()
                    bundle.putString("HOME_MODE", "PLUS")
                    AppNavigation.launchHomeWithExtras(bundle)
                    // let is inline, so this return exits launchFirstFragment itself and skips
                    // launchFrag.
                    return
                }
                redirectValue = redirect
            }
        }

        Timber.i("redirectValue: $redirectValue")
        // Any other redirect string is passed through unchanged; launchFrag decides what an
        // unknown name does.
        AppNavigation.launchFrag(redirectValue)
    }
}
