/*
 * Splash screen that runs timed steps on the main thread from onCreate and then leaves in one of
 * two ways. At 700 ms the background and logo animations start, at 2100 ms the progress bar
 * appears, and at 3100 ms AppNavigation opens the content screen. Separately, the view model's
 * state LiveData can open SlideWelcomeMainActivity earlier when it reports OK_RESEARCHING, and its
 * error LiveData drives the error text.
 */
package app.feat.welcome.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.core.navigation.AppNavigation
import app.feat.welcome.databinding.WelcomeFeatMainBinding
import app.feat.welcome.presentation.lib.ResizeWidthAnimation
import app.feat.welcome.presentation.lib.ResizeWidthUpAnimation
import app.feat.welcome.presentation.viewmodel.WelcomeViewModel
import zenmelia.lib.util.ui.screen.JFullScreen
import zenmelia.lib.util.ui.view.UtilMetric
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class WelcomeMainActivity : AppCompatActivity() {

    private lateinit var binding: WelcomeFeatMainBinding

    private val vm: WelcomeViewModel by viewModel<WelcomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("::TAG>FLOW::WelcomeMainActivity>OnCreate")
        JFullScreen.fullScreenOnlyUp(this)
        super.onCreate(savedInstanceState)

        // Set before the delayed callbacks are posted, so AppNavigation already holds this
        // activity when the 3100 ms callback calls launchContentMain.
        AppNavigation.currentActivity = this

        binding = WelcomeFeatMainBinding.inflate(layoutInflater)
        val itemView = binding.root

        setContentView(itemView)

        // Observers use this activity as lifecycle owner, so LiveData only delivers values while
        // it is at least started.
        subscribe()
        events()

        Handler(Looper.getMainLooper()).postDelayed({
            // Twice the screen height, in pixels; for a 1920 px tall screen the background grows
            // to 3840 px over 2500 ms, ending at 3200 ms after launch.
            val targetWidth = UtilMetric.getHeightScreen(this) * 2
            val resizeAnimation = ResizeWidthAnimation(binding.welcomeFeatMainBackground, targetWidth)
            resizeAnimation.duration = 2500 // Duracion animacia (en milisegundos)
            binding.welcomeFeatMainBackground.startAnimation(resizeAnimation)

            // Animación del logo
            val targetLogoWidth = UtilMetric.dpToPx(148).toInt()
            val logoHeight = UtilMetric.dpToPx(103).toInt()
            val topMarginPx = UtilMetric.dpToPx(-10).toInt()
            // The logo resizes to 148 by 103 dp with a -10 dp top margin. It starts at 700 ms and
            // ends at 2100 ms, the same moment the progress bar becomes visible.
            val resizeLogoAnimation = ResizeWidthUpAnimation(binding.welcomeFeatMainLogo, targetLogoWidth, logoHeight, topMarginPx)
            resizeLogoAnimation.duration = 1400 // Duración en milisegundos
            binding.welcomeFeatMainLogo.startAnimation(resizeLogoAnimation)

        }, 700)

        Handler(Looper.getMainLooper()).postDelayed({
            binding.welcomeFeatMainProgress.visibility = View.VISIBLE
        }, 2100)

        // Fires at 3100 ms unless this activity is already finishing. The background animation is
        // still 100 ms short of its end.
        Handler(Looper.getMainLooper()).postDelayed({
            // If the OK_RESEARCHING branch has already called finish, this returns early, so
            // launchContentMain is not called as well.
            if (isFinishing || isDestroyed) return@postDelayed
            AppNavigation.launchContentMain()
            finish()
        }, 3100)

        val messageError: TextView = binding.messageError
        bindingError(messageError)
    }

    private fun bindingError(messageError: TextView) {
        vm.showMessageError.observe(this, Observer { it ->
            it?.let { errorMessage ->
                messageError.visibility = if (errorMessage.isEmpty()) View.GONE else View.VISIBLE
                messageError.text = errorMessage
            }
        })
    }

    private fun events() {
        with(binding) { }
    }

    private fun subscribe() {
        Timber.i("::TAG>FLOW::WelcomeMainActivity>subscribe")
        vm.state.observe(this, Observer { it ->
            when (it) {
                // Investigando
                WelcomeViewModel.RESEARCHING -> {
                    Timber.i("::TAG>FLOW::WelcomeMainActivity>RESEARCHING")
                }
                // Investigación terminada
                WelcomeViewModel.OK_RESEARCHING -> {
                    Timber.i("::TAG>FLOW::WelcomeMainActivity>OK_RESEARCHING")
                    // Captura la posición del logo en la pantalla
                    val locationCoords = IntArray(2)
                    // Fills the array with the logo's top-left corner in screen pixels. The values
                    // are sent to the next activity as startX and startY.
                    binding.welcomeFeatMainLogo.getLocationOnScreen(locationCoords)
                    val startX = locationCoords[0]
                    val startY = locationCoords[1]

                    val intent = Intent(this, SlideWelcomeMainActivity::class.java)
                    intent.putExtra("openNotesModel", vm.openNotesModel)
                    intent.putExtra("startX", startX)
                    intent.putExtra("startY", startY)

                    startActivity(intent)
                    overridePendingTransition(0, 0) // Desactiva animación de transición entre actividades
                    finish() // Finaliza la actividad actual
                }
                // Error del servidor
                WelcomeViewModel.ERROR_RESEARCHING -> {
                    // Only the progress bar is hidden here, with no navigation, so the 3100 ms
                    // callback still opens the content screen.
                    binding.welcomeFeatMainProgress.visibility = View.GONE
                }
                else -> {
                    // Any other state value is only logged.
                    Timber.i("::TAG>FLOW::WelcomeMainActivity>ELSE")
                }
            }
        })
    }

    override fun onResume() {
        Timber.i("::TAG>FLOW::WelcomeMainActivity>onResume")
        super.onResume()
    }

    override fun onDestroy() {
        Timber.i("::TAG>FLOW::WelcomeMainActivity>onDestroy")
        super.onDestroy()
    }

    override fun onPause() {
        Timber.i("::TAG>FLOW::WelcomeMainActivity>onPause")
        super.onPause()
    }

}
