/*
 * Plays the JavaScript host for both Expo modules and prints each answer and view event instead of
 * asserting. The integrity module is asked for a token, asked to prepare, and asked for a token
 * again. The PDF module's view manager creates a view in an activity and gets props three times,
 * each followed by a wait for an error event; then come double taps, two view functions and
 * destroy. Every wait idles the main looper through runMainUntil. The events list is shared by the
 * onViewEvent handler and awaitError, which clears it so each wait sees only new events.
 */
package expo.modules

import android.app.Activity
import expo.modules.eluniversalappintegrity.ElUniversalAppIntegrityModule
import expo.modules.eluniversalhemerotecapdf.ElUniversalHemerotecaPdfModule
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Plays the host's part for the two Expo modules on a Robolectric device that has no Play Store:
 * creates each module with an app context, calls its functions as JavaScript would, shows a
 * HemerotecaPdfView, sets its props and prints the events it sends.
 * Run: mvn -B -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HostExample {
  @Test
  fun run() {
    val app = RuntimeEnvironment.getApplication()
    // The device's part: no Play Store, so the Play Integrity service can't be bound.
    shadowOf(app).declareActionUnbindable(PLAY_INTEGRITY_SERVICE)
    val appContext = AppContext(app)
    val events = mutableListOf<Map<*, *>>()
    // Every view event is printed and recorded. A payload that is not a Map makes the cast throw.
    appContext.onViewEvent = { _, name, payload ->
      println("  event $name $payload")
      events += payload as Map<*, *>
    }
    // Waits until any recorded event carries an errorCode, then empties the list. Without the
    // clear, the previous page's error would satisfy the next wait at once.
    fun awaitError() = runMainUntil { events.any { it["errorCode"] != null } }.also { events.clear() }

    val integrity = ModuleHolder(ElUniversalAppIntegrityModule(), appContext)
    // isSupported is called synchronously; token calls go through call(), which waits on a
    // promise.
    println("${integrity.name}.isSupported() = ${integrity.call("isSupported")}")
    println("${integrity.name}.requestIntegrityToken(\"hash\") -> ${call(integrity, "requestIntegrityToken", "hash")}")
    // The number is passed as a Double, the way JavaScript numbers arrive.
    println("${integrity.name}.prepareIntegrityToken(123456789) -> ${call(integrity, "prepareIntegrityToken", 123456789.0)}")
    // The same request again, after the failed prepare.
    println("${integrity.name}.requestIntegrityToken(\"hash\") -> ${call(integrity, "requestIntegrityToken", "hash")}")

    val pdf = ModuleHolder(ElUniversalHemerotecaPdfModule(), appContext)
    println("${pdf.name}.isSupported() = ${pdf.call("isSupported")}")
    val manager = pdf.viewManager!!
    println("view ${manager.name}: props ${manager.propNames.sorted()}, events ${manager.eventNames}")
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val view = manager.createView(activity, appContext)
    activity.setContentView(view)
    // Props are sent only after the view has been laid out with a width.
    runMainUntil { view.width > 0 }

    val props = mapOf(
      "active" to true,
      "requestId" to "page-1",
      "signedUrl" to "https://pdf.example.org/page-1.pdf?sig=abc",
      "allowedHost" to "pdf.example.org",
      "expiresAtEpochMs" to (System.currentTimeMillis() - 1000).toDouble(),
      "maxBytes" to 1_048_576.0,
      "searchQuery" to "",
      "searchRevision" to 0.0,
      "screenReaderEnabled" to false,
    )
    println("setProps page-1 (link already expired)")
    manager.setProps(view, props)
    awaitError()
    println("setProps page-2 (host other than the allowed one)")
    // page-2 moves the expiry ten minutes (600_000 ms) ahead, but points at a host that differs
    // from allowedHost.
    manager.setProps(
      view,
      props + mapOf(
        "requestId" to "page-2",
        "signedUrl" to "https://cdn.example.net/page-2.pdf",
        "expiresAtEpochMs" to (System.currentTimeMillis() + 600_000).toDouble(),
      ),
    )
    awaitError()
    // A local HTTPS server this run trusts, on port 443 (the only port the request check lets
    // through) when this machine lets it bind there.
    val server = try { LocalHttpsServer(443) } catch (_: java.io.IOException) { null }
    // A null server means binding port 443 threw an IOException, so only page-3 is left out.
    if (server == null) {
      println("page-3 skipped: port 443 can't be bound here")
    } else {
      server.use {
        // Must run before setProps, so that HttpsURLConnection connections opened afterwards
        // accept this server's self-signed certificate.
        it.trust()
        println("setProps page-3 (a PDF from https://127.0.0.1/doc.pdf)")
        manager.setProps(
          view,
          props + mapOf(
            "requestId" to "page-3",
            "signedUrl" to it.url("/doc.pdf"),
            "allowedHost" to "127.0.0.1",
            "expiresAtEpochMs" to (System.currentTimeMillis() + 600_000).toDouble(),
          ),
        )
        // This load also ends in an error event here, which awaitError waits for.
        awaitError()
      }
    }
    println("double tap, twice")
    // Two double taps at the same point; the view test expects the first to zoom in and the second
    // to zoom out.
    doubleTap(view, 100f, 100f)
    doubleTap(view, 100f, 100f)
    println("resetZoom -> ${callView(manager, view, "resetZoom", mapOf("requestId" to "page-3"))}")
    println(
      "focusMatch -> " +
        callView(manager, view, "focusMatch", mapOf("requestId" to "page-3", "queryRevision" to 0.0, "matchIndex" to 0.0)),
    )
    println("destroy view")
    manager.destroyView(view)
    // Waits for an event whose payload has exactly one entry.
    runMainUntil { events.any { it.size == 1 } }
  }

  /**
   * Returns "resolve: value" or the rejection code. It returns null if no answer arrives within
   * runMainUntil's ten seconds.
   */
  private fun call(holder: ModuleHolder, name: String, arg: Any?): String? =
    RecordingPromise().also { holder.callAsync(name, listOf(arg), it) }.await()

  private fun callView(manager: expo.modules.kotlin.views.ViewManagerDefinition, view: android.view.View, name: String, arg: Any?) =
    RecordingPromise().also { manager.callAsyncFunction(view, name, listOf(arg), it) }.await()

  companion object {
    // The bind action that both this class and the integrity module test make unbindable.
    const val PLAY_INTEGRITY_SERVICE =
      "com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE"
  }
}
