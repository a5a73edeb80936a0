/*
 * Serves as the launch screen: it asks the view model to check for an update and lets the observed
 * state pick where the app goes next. onCreate records this activity in AppNavigation, inflates
 * the layout, registers observers and only then calls researchUpdate. A continue result, or any
 * state not listed, opens a deep-linked note if the launch intent carries a URL path, and
 * otherwise opens the screen that AppReflection names for "Welcome". A force-update result shows a
 * dialog that cannot be cancelled and ends this activity. Each resume logs the SHA-256 fingerprint
 * of the signing certificate.
 */
package app.feat.loadinitial.presentation.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.core.data.preference.TmpNotePreference
import app.core.navigation.AppNavigation
import app.core.navigation.AppReflection
import app.feat.loadinitial.databinding.LoadInitialFeatSplashBinding
import app.feat.loadinitial.presentation.viewmodel.LoadInitialMainViewModel

import java.security.MessageDigest

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class LoadInitialMainActivity : AppCompatActivity() {

    private val vm: LoadInitialMainViewModel by viewModel()
    private lateinit var binding: LoadInitialFeatSplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("::TAG>FLOW::LoadInitial>OnCreate")
        super.onCreate(savedInstanceState)
        // transitionNextScreen reads currentActivity back as the context it starts from, so this
        // must be set before any state is observed.
        AppNavigation.currentActivity = this
        binding = LoadInitialFeatSplashBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Observers are registered before researchUpdate runs, so the state changes it triggers
        // reach the navigation logic.
        subscribe()

        vm.researchUpdate()

        // This adds a second observer on showMessageError that applies the same visibility and
        // text as the one in subscribe.
        binding.messageError.run { bindingError(this) }
    }

    private fun getPathDeepLink() : String = this.deepLinkExtraxct()?.run { extractPathFromUrl(this) } ?: ""
    /* Obtiene el path cuando hay apertura por deeplink*/

    private fun deepLinkExtraxct() : String? = this.intent.data?.toString()
    /* Extraer la url*/

    fun extractPathFromUrl(url:String) : String  = (Uri.parse(url).path) ?: ""
    /* Extraer path cuando viene el parametro deeplink */

    fun launchDeepLinkNote(id:String) {
        // The note id is passed only through TmpNotePreference. The intent carries just the
        // "redirect" extra, so the preference write must come before startActivity.
        TmpNotePreference().run { this.setNoteId(id) }
        val intentDetailNote = Intent().apply {
            setClassName(this@LoadInitialMainActivity, "app.feat.containermain.presentation.ui.ContainerMainMainActivity")
            // CLEAR_TASK with NEW_TASK empties the current task, so the container becomes its root
            // and back does not return here.
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this@apply.putExtra("redirect", "Detail")
        }
        this.startActivity(intentDetailNote)
        finish()
    }

    private fun bindingError(messageError: TextView) {
        vm.showMessageError.observe(this) {
            it?.also {
                // A null value is skipped and leaves the previous text. An empty string hides the
                // view and any other text shows it.
                messageError.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
                messageError.text = it
            }
        }
    }

    private fun subscribe() {
        Timber.i("::TAG>FLOW::LoadInitial>Subscribe")

        vm.state.run {
            observe(this@LoadInitialMainActivity) {
                // States 1 and 2 wait, 4 asks for an update, any other moves on
                when (it) {
                    LoadInitialMainViewModel.RESEARCHING -> {}
                    LoadInitialMainViewModel.ERROR_RESEARCHING -> {}
                    LoadInitialMainViewModel.OK_RESEARCHING_CONTINUE -> {
                        // Both this branch and the else branch go through interceptNexScreen, so a
                        // deep link always takes priority over the Welcome screen.
                        interceptNexScreen { transitionNextScreen() }
                    }
                    LoadInitialMainViewModel.OK_RESEARCHING_FORCE_UPDATE -> showAlertUpdate()
                    else -> interceptNexScreen { transitionNextScreen() }
                }
            }
        }

        vm.showMessageError.observe(this){
            it?.also {
                binding.messageError.apply{
                    visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
                }
                binding.messageError.text = it
            }
        }
    }

    private fun interceptNexScreen(flowNormal: () -> Unit) {
        // Any non-empty path counts as a deep link, and the whole path, slashes included, becomes
        // the note id.
        val path = getPathDeepLink()
        if (path.isNotEmpty()) {
            Timber.i("::TAG>DEEPLINK::PATH>$path")
            launchDeepLinkNote(path)
        } else flowNormal()
    }

    internal fun transitionNextScreen() {
        Timber.i("::TAG>FLOW::LoadInitial>ELSE")
        // Class.forName throws ClassNotFoundException if the name does not resolve, and nothing
        // here catches it.
        val destination = Class.forName(AppReflection.getClassMainActivity("Welcome"))
        val context = AppNavigation.currentActivity
        Intent(context, destination).run {
            // If currentActivity is null, nothing is started, but finish still runs below.
            context?.startActivity(this)
        }

        // Passing 0, 0 switches off the transition animation for this finish.
        this.overridePendingTransition(0, 0)
        finish()
    }

    private fun showAlertUpdate() {
        val senderAlertDialog = AlertDialog.Builder(this)
        senderAlertDialog.setTitle("Actualización")
        senderAlertDialog.setMessage("Existe una nueva versión. Por favor, actualice la aplicación presionando 'Actualizar'")
        senderAlertDialog.setPositiveButton(
            "Actualizar",
            DialogInterface.OnClickListener { dialog, which ->
                val appPackageName = packageName
                // The market: URI is tried first. If no app handles it, ActivityNotFoundException
                // falls back to the web store URL.
                try {
                    Timber.i("market://details?id=$appPackageName")
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
                finish()
            }
        )
        // The dialog cannot be cancelled by back or outside taps, but any dismissal, including the
        // one after the button, ends the activity.
        senderAlertDialog.setOnDismissListener {
            finish()
        }

        senderAlertDialog.setCancelable(false)
        val dialog: AlertDialog = senderAlertDialog.create()
        dialog.show()
    }

    override fun onPause() {
        Timber.i("::TAG>FLOW::LoadInitial>OnPause")
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("::TAG>FLOW::LoadInitial>OnDestroy")
    }

    override fun onResume() {
        Timber.i("::TAG>FLOW::LoadInitial>OnResume")

        // This runs on every resume, not only on the first, and before super.onResume.
        printAppSHA256Fingerprint(this@LoadInitialMainActivity)
        super.onResume()
    }

    override fun onRestart() {
        Timber.i("::TAG>FLOW::LoadInitial>OnRestart")
        super.onRestart()
    }

    // Method to get the SHA-256 fingerprint of the app signing certificate
    fun getSHA256Fingerprint(packageName: String, context: Context): String? {
        // Any failure, such as an unknown package or a missing signer, is caught and gives null,
        // which the caller logs as "null".
        return try {
            // Get the package info for the app
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }

            // Get the signatures array
            val signatures: Array<Signature> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.signingInfo.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                packageInfo.signatures
            }

            // Generate the SHA-256 fingerprint
            val md = MessageDigest.getInstance("SHA-256")
            // Only the first signer is hashed. An empty array throws, which gives null through the
            // catch.
            md.update(signatures[0].toByteArray()) // Using the first signature
            val digest = md.digest()

            // Convert the byte array to a colon-separated hex string
            val sb = StringBuilder()
            for (byte in digest) {
                // %02X prints a negative byte as unsigned, so bytes 0x0A and 0xFF become "0A:FF:".
                sb.append(String.format("%02X", byte)).append(':')
            }
            // A SHA-256 digest always has 32 bytes, so there is always a trailing colon to drop,
            // leaving 95 characters.
            sb.setLength(sb.length - 1) // Remove the trailing colon
            sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun printAppSHA256Fingerprint(context: Context) {
        val packageName = context.packageName
        val sha256Fingerprint = getSHA256Fingerprint(packageName, context)
        Timber.i("SHA-256 Fingerprint: $sha256Fingerprint")
    }
}
