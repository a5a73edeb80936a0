/*
 * Checks the integrity module on a device where the Play Integrity bind action cannot be bound.
 * isSupported answers true. A token request before any successful prepare is rejected as not
 * prepared, prepare is rejected as failed, and a later token request is still rejected as not
 * prepared. A module built on an AppContext with no context rejects prepare with
 * ERR_REACT_CONTEXT_LOST.
 */
package expo.modules.eluniversalappintegrity

import expo.modules.HostExample
import expo.modules.RecordingPromise
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On a device without Play Store, as Play Integrity answers there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ElUniversalAppIntegrityModuleTest {
  /**
   * Returns the rejection code, or "resolve: value" if the promise resolves.
   */
  private fun ModuleHolder.answer(name: String, arg: Any?) =
    RecordingPromise().also { callAsync(name, listOf(arg), it) }.await()

  @Test
  fun tokenNeedsAPreparedProviderAndPreparingFailsWithoutPlayStore() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).declareActionUnbindable(HostExample.PLAY_INTEGRITY_SERVICE)
    val module = ModuleHolder(ElUniversalAppIntegrityModule(), AppContext(app))

    assertEquals("ElUniversalAppIntegrity", module.name)
    assertEquals(true, module.call("isSupported"))
    assertEquals("ERR_APP_INTEGRITY_NOT_PREPARED", module.answer("requestIntegrityToken", "hash"))
    assertEquals("ERR_APP_INTEGRITY_PREPARE_FAILED", module.answer("prepareIntegrityToken", 123456789.0))
    // A failed prepare leaves no provider behind.
    assertEquals("ERR_APP_INTEGRITY_NOT_PREPARED", module.answer("requestIntegrityToken", "hash"))

    // A module whose AppContext was given null.
    val lost = ModuleHolder(ElUniversalAppIntegrityModule(), AppContext(null))
    assertEquals("ERR_REACT_CONTEXT_LOST", lost.answer("prepareIntegrityToken", 1.0))
  }
}
