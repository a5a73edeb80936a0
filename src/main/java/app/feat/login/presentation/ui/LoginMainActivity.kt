/*
 * Runs the login screen, which offers a skip label and a sign-in button that opens the Piano ID
 * flow with Google and Facebook providers. A result launcher created with the activity receives
 * the outcome: on success the access token goes to LoginViewModel and the user moves on, and on
 * failure the error is only logged. onCreate builds the view, wires observers and clicks, and
 * moves straight on if a token is already stored. launchNextScreen picks the destination from the
 * "redirect" intent extra unless the user skipped, then finishes this activity.
 */
package app.feat.login.presentation.ui

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.core.data.preference.TmpNotePreference
import app.core.navigation.AppNavigation
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.feat.login.databinding.LoginFeatMainBinding
import app.feat.login.presentation.viewmodel.LoginViewModel
import io.piano.android.id.PianoId
import io.piano.android.id.PianoIdAuthResultContract
import io.piano.android.id.PianoIdClient
import io.piano.android.id.facebook.FacebookOAuthProvider
import io.piano.android.id.google.GoogleOAuthProvider
import io.piano.android.id.models.PianoIdAuthFailureResult
import io.piano.android.id.models.PianoIdAuthSuccessResult
import zenmelia.lib.analytic.AnalyticsUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class LoginMainActivity : AppCompatActivity() {
    private lateinit var binding : LoginFeatMainBinding
    var currentMainNote: Int = 0
    private lateinit var fullScreenDialog: CoreDialogLoadingFullScreen
    /**
     * Resolved through Koin on first read, which happens in subscribe during onCreate rather than
     * at construction.
     */
    private val vm: LoginViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<LoginViewModel>()
    }

    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * is started; the button can then launch it at any later time.
     */
    private val authResult: ActivityResultLauncher<PianoIdClient.SignInContext> =
        registerForActivityResult(PianoIdAuthResultContract(), { result ->
            when (result) {
                is PianoIdAuthSuccessResult -> {
                    Timber.i("Iniciaste sesión correctamente verdadero.")
                    vm.updateToken(result.getToken()?.accessToken.toString())
                    // Passing false means a redirect extra, if present, still applies after a
                    // fresh sign-in.
                    launchNextScreen(false)
                }
                is PianoIdAuthFailureResult -> {
                    // Error
                    val error = result.getException()
                    Timber.i("Error")
                    Timber.i(error)
                }
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stored on AppNavigation before launchNextScreen can run later in this method.
        AppNavigation.currentActivity = this

        binding = LoginFeatMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        subscribe()
        events()
        // Creating the dialog after the observers is fine because LiveData only delivers values
        // once the activity is started, and by then this lateinit field is set.
        fullScreenDialog = CoreDialogLoadingFullScreen(this)

        //Verificar si tiene token
        if(vm.existToken()){
            // A stored token is treated as already signed in, so the login UI is bypassed and any
            // redirect still applies.
            launchNextScreen(false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back counts as skipping, so the redirect extra is ignored and the plain main content
        // opens.
        launchNextScreen(true)
    }


    private fun events() {
        binding.loginFeatMainSkip.setOnLabelClickListener {
            launchNextScreen(true)
        }

        binding.loginFeatMainSignUp.setOnButtonClickListener {
            AnalyticsUtil.logItemClick("App2Ingresar", "app2_ingresar")
            // The outcome of this sign-in arrives in the authResult callback, not here.
            authResult.launch(
                PianoId.getInstance()
                    .with(GoogleOAuthProvider())
                    .with(FacebookOAuthProvider())
                    .signIn()
            )
        }
    }

    private fun subscribe() {
        // State codes come from LoginViewModel
        vm.state.observe(this) { state ->
            when (state) {
                LoginViewModel.RESEARCHING -> {}
                LoginViewModel.OK_RESEARCHING -> {
                    // The dialog is dismissed on both success and error, so it closes however the
                    // work ends.
                    fullScreenDialog.dismiss()
                }
                LoginViewModel.ERROR_RESEARCHING -> {
                    fullScreenDialog.dismiss()
                }
            }
        }
        vm.showMessageError.observe(this) { messageError ->

        }
    }


    /**
     * Example: with skipped false and redirect set to "Home", the main content opens with a bundle
     * that carries "Home". With skipped true, no extra, or an unknown value, the plain main
     * content opens.
     */
    fun launchNextScreen(skipped: Boolean) {

        //VERIFICANDO SI VIENE POR REDIRECCIONAMIENTO
        if(intent.hasExtra("redirect") && !skipped){
            val feat = intent.getStringExtra("redirect")

            Timber.i("REDIRECT_FEAT: ${feat}")

            when (feat) {
                "Reader" -> {
                    // Reader and Home take the same action; only this log line differs.
                    Timber.i("READER > OK_LOAD_INITIAL_NO_LOGIN")

                    val bundle = Bundle()
                    bundle.putString("redirect", feat)

                    AppNavigation.launchContentMainWithExtras(bundle)
                    finish()
                    // Returning here keeps control from reaching the fallback launch below, which
                    // would open the main content a second time.
                    return
                }
                "Home" -> {

                    val bundle = Bundle()
                    bundle.putString("redirect", feat)

                    AppNavigation.launchContentMainWithExtras(bundle)
                    finish()
                    return
                }
                "Detail" -> {
                    val tmpNorePreference = TmpNotePreference()
                    val noteId = intent.getStringExtra("redirect_note_id")
                    // The note id travels through TmpNotePreference instead of the bundle, and the
                    // redirect_note_id extra is required because the !! throws when it is absent.
                    tmpNorePreference.setNoteId(noteId!!)

                    val bundle = Bundle()
                    bundle.putString("redirect", feat)

                    AppNavigation.launchContentMainWithExtras(bundle)
                    finish()
                    return
                }
            }

        }

        //FLUJO DE LOGIN SIN REDIRECCIONAMIENTO
        AppNavigation.launchContentMain()
        // Reached when the user skipped, there is no redirect extra, or its value matches none of
        // the three cases.
        finish()
    }
}
