/*
 * Shows the splash layout, waits five seconds, then asks the view model to check for an update.
 * When the observed state reports one, a non-cancelable dialog shows the view model's message, and
 * closing it ends the activity. The activity also registers itself as the app's current activity
 * and cancels its timer on destroy.
 */
package app.feat.splash.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.core.navigation.AppNavigation
import app.feat.splash.databinding.SplashFeatSplashBinding
import app.feat.splash.presentation.viewmodel.SplashViewModel
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashMainActivity : AppCompatActivity()
{

    private lateinit var binding: SplashFeatSplashBinding
    private val vm by viewModel<SplashViewModel>()
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppNavigation.currentActivity = this

        binding = SplashFeatSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        subscribe()

        timer = Timer()
        timer?.schedule(object : TimerTask() {
            // Runs on the Timer's own background thread, not the main thread, 5000 ms after
            // scheduling.
            override fun run() {
                vm.researchUpdate()
            }
        },5000)

    }

    override fun onDestroy() {
        // Cancelling drops the pending check if the activity is destroyed within the five seconds.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun subscribe() {
        vm.state.observe(this) {
            // state 4 asks for the update dialog
            when (it) {
                SplashViewModel.OK_EXIST_UPDATE_RESEARCHING -> {
                    showAlertUpdate()
                }
                SplashViewModel.OK_RESEARCHING -> {
                }
                else -> {
                }
            }
        }

        vm.showMessageError.observe(this)
        {
        }
    }

    private fun showAlertUpdate()
    {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Actualización")
        builder.setMessage(vm.msgUpdate)
        builder.setPositiveButton("OK", null)
        // Dismissing through the OK button finishes the splash screen, since back and outside taps
        // cannot cancel it.
        builder.setOnDismissListener {
            finish()
        }
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }
}
