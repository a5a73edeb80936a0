/*
 * Exposes the Play Integrity standard request flow to JavaScript as an Expo module.
 * prepareIntegrityToken has to succeed before requestIntegrityToken is called. It builds a token
 * provider and stores it in the shared tokenProvider field, which later token requests read. Both
 * functions pass their Play Services Task to resolveWith, which settles the JavaScript promise.
 */
package expo.modules.eluniversalappintegrity

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ElUniversalAppIntegrityModule : Module() {
  @Volatile
  private var tokenProvider: StandardIntegrityTokenProvider? = null

  override fun definition() = ModuleDefinition {
    Name("ElUniversalAppIntegrity")

    // Returns true unconditionally, without checking the device or Play Services.
    Function("isSupported") { true }

    // Every call creates a new manager and, on success, replaces the stored provider. A failed
    // prepare leaves any earlier provider in place.
    AsyncFunction("prepareIntegrityToken") { cloudProjectNumber: Long, promise: Promise ->
      IntegrityManagerFactory.createStandard(context.applicationContext)
        .prepareIntegrityToken(
          PrepareIntegrityTokenRequest.builder()
            .setCloudProjectNumber(cloudProjectNumber)
            .build(),
        )
        .resolveWith(
          promise = promise,
          onSuccess = { provider ->
            tokenProvider = provider
            mapOf("prepared" to true)
          },
          errorCode = "ERR_APP_INTEGRITY_PREPARE_FAILED",
          errorMessage = "Failed to prepare the Play Integrity token provider.",
        )
    }

    AsyncFunction("requestIntegrityToken") { requestHash: String, promise: Promise ->
      val provider = tokenProvider
      // The field is read once into a local, so a concurrent prepare cannot swap the provider
      // between this null check and the request.
      if (provider == null) {
        promise.reject(
          "ERR_APP_INTEGRITY_NOT_PREPARED",
          "Play Integrity token provider has not been prepared.",
          null,
        )
        return@AsyncFunction
      }

      provider
        .request(
          StandardIntegrityTokenRequest.builder()
            .setRequestHash(requestHash)
            .build(),
        )
        .resolveWith(
          promise = promise,
          onSuccess = { it.token() },
          errorCode = "ERR_APP_INTEGRITY_TOKEN_FAILED",
          errorMessage = "Failed to request a Play Integrity token.",
        )
    }
  }

  /**
   * Resolved on each access; it throws ReactContextLost once the React context is gone.
   */
  private val context: Context
    get() = appContext.reactContext ?: throw Exceptions.ReactContextLost()
}

/**
 * Adds listeners that settle the promise according to how the task completes. On success the
 * result is mapped through onSuccess, so a provider becomes {"prepared": true}. A cancellation
 * rejects with the same code and appends "Request was canceled." to the message.
 */
private fun <T> Task<T>.resolveWith(
  promise: Promise,
  onSuccess: (T) -> Any?,
  errorCode: String,
  errorMessage: String,
) {
  addOnSuccessListener { promise.resolve(onSuccess(it)) }
  addOnFailureListener { promise.reject(errorCode, errorMessage, it) }
  addOnCanceledListener { promise.reject(errorCode, "$errorMessage Request was canceled.", null) }
}
