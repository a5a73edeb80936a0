/*
 * Drives the PDF view through its view manager, the way the host does. Before each test, a new
 * module and EventLog are created, and a view is created and laid out in an activity; after each
 * test, the view is destroyed. Loads are traced through the onLoadStateChange events for one
 * requestId, written as "phase" or "phase:code". The tests cover request checks, a real HTTPS load
 * that reaches rendering, both view functions, double-tap zoom, and release on detach and destroy.
 */
package expo.modules.eluniversalhemerotecapdf

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import expo.modules.EventLog
import expo.modules.LocalHttpsServer
import expo.modules.RecordingPromise
import expo.modules.doubleTap
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import expo.modules.kotlin.views.ViewManagerDefinition
import expo.modules.runMainUntil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The view as the host drives it: props, the events it sends, its functions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HemerotecaPdfViewTest {
  private lateinit var manager: ViewManagerDefinition
  private lateinit var view: View
  private lateinit var log: EventLog
  /**
   * Ten minutes after now, worked out again each time it is read.
   */
  private val later get() = (System.currentTimeMillis() + 600_000).toDouble()

  /**
   * A full prop set, with numbers given as Doubles.
   */
  private fun props(requestId: String, url: String, host: String, expires: Double = later) = mapOf(
    "active" to true, "requestId" to requestId, "signedUrl" to url, "allowedHost" to host,
    "expiresAtEpochMs" to expires, "maxBytes" to 1_048_576.0, "searchQuery" to "",
    "searchRevision" to 0.0, "screenReaderEnabled" to false,
  )

  /** The load states of [requestId] once one ends in an error, as "phase" or "phase:code". */
  private fun loadOf(requestId: String): List<String> {
    // If no state with an error appears within ten seconds, the states seen so far are returned.
    runMainUntil { log.loadStates(requestId).any { it["errorCode"] != null } }
    return log.loadStates(requestId).map { listOfNotNull(it["phase"], it["errorCode"]).joinToString(":") }
  }

  /**
   * Returns the resolved value itself, or null if the promise is rejected or never answers.
   */
  private fun answer(name: String, arg: Map<String, Any?>): Any? =
    RecordingPromise().also { manager.callAsyncFunction(view, name, listOf(arg), it) }.apply { await() }.value

  @Before
  fun showView() {
    val appContext = AppContext(RuntimeEnvironment.getApplication())
    // Created before the view, so the handler is in place to record the view's first events.
    log = EventLog(appContext)
    manager = ModuleHolder(ElUniversalHemerotecaPdfModule(), appContext).viewManager!!
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    view = manager.createView(activity, appContext)
    activity.setContentView(view)
    runMainUntil { view.width > 0 }
  }

  @After
  fun destroyView() = manager.destroyView(view)

  @Test
  fun propsApplyTogetherAndRequestChecksReportTheirCodes() {
    // With this expiry, the load goes from downloading straight to disposed with expired_url.
    manager.setProps(view, props("a", "https://pdf.example.org/a.pdf", "pdf.example.org", expires = 1e12))
    assertEquals(listOf("downloading", "disposed:expired_url"), loadOf("a"))

    // Search and screen-reader props keep the load: no new load, the reader hears it's processing.
    manager.setProps(view, mapOf("searchQuery" to "juárez", "searchRevision" to 1.0, "screenReaderEnabled" to true))
    // Runs the looper ten times with short sleeps, giving a new load a chance to post states
    // before the count is checked.
    repeat(10) { runMainUntil { true }.also { Thread.sleep(30) } }
    assertEquals(2, log.loadStates("a").size)
    assertEquals("Procesando el texto del documento.", view.contentDescription)

    manager.setProps(view, props("b", "https://cdn.example.net/b.pdf", "pdf.example.org"))
    assertEquals(listOf("downloading", "disposed:host_not_allowed"), loadOf("b"))
    // Port 8443 is rejected, even though the host is allowed.
    manager.setProps(view, props("c", "https://pdf.example.org:8443/c.pdf", "pdf.example.org"))
    assertEquals(listOf("downloading", "disposed:invalid_port"), loadOf("c"))
    // With an empty requestId, the states are recorded under "" and consist of one error only,
    // with no downloading state.
    manager.setProps(view, props("", "https://pdf.example.org/d.pdf", "pdf.example.org"))
    runMainUntil { log.loadStates("").isNotEmpty() }
    assertEquals("invalid_request_id", log.loadStates("").single()["errorCode"])
  }

  @Test
  fun secureLoadReachesThePlatformRendererWhichCantOpenHere() {
    // Unlike HostExample, this test fails when port 443 cannot be bound.
    LocalHttpsServer(443).use {
      it.trust()
      manager.setProps(view, props("a", it.url("/doc.pdf"), "127.0.0.1"))
      // PdfRenderer needs the platform's proxy file descriptors, which Robolectric lacks.
      assertEquals(listOf("downloading", "rendering", "disposed:invalid_pdf"), loadOf("a"))
      // The new requestId starts a new load on the same view.
      manager.setProps(view, props("b", it.url("/busy"), "127.0.0.1"))
      assertEquals(listOf("downloading", "disposed:http_status"), loadOf("b"))
      // A 503 is reported as retryable and keeps its status code.
      assertEquals(listOf(true, 503), log.loadStates("b").last().let { s -> listOf(s["retryable"], s["statusCode"]) })
    }
  }

  @Test
  fun viewFunctionsAnswerDoubleTapZoomsAndDestroyReleases() {
    manager.setProps(view, props("a", "https://pdf.example.org/a.pdf", "pdf.example.org", expires = 1e12))
    // Waits for the load to fail, so no page is shown when the functions are called.
    loadOf("a")
    // No page is shown, so neither function applies.
    assertEquals(mapOf("applied" to false), answer("resetZoom", mapOf("requestId" to "a")))
    assertEquals(
      mapOf("applied" to false, "activeMatchIndex" to null),
      answer("focusMatch", mapOf("requestId" to "a", "queryRevision" to 0.0, "matchIndex" to 0.0)),
    )

    // Two double taps: the zoom events report zoomedIn true, then false.
    doubleTap(view, 100f, 100f)
    doubleTap(view, 100f, 100f)
    assertEquals(
      listOf(true, false),
      log.events.filter { it.first == "onZoomStateChange" }.map { it.second["zoomedIn"] },
    )

    // Detach frees the page, and its events reach the host while the view is away; attaching
    // again reloads it.
    val parent = view.parent as ViewGroup
    // Removing the view from its parent releases the load: one more disposed state follows, then
    // onReleased.
    parent.removeView(view)
    runMainUntil { log.events.any { it.first == "onReleased" } }
    assertEquals(listOf("downloading", "disposed", "disposed"), log.loadStates("a").map { it["phase"] })
    parent.addView(view)
    // Attaching again starts a new load that ends in a second error state.
    runMainUntil { log.loadStates("a").count { it["errorCode"] != null } == 2 }
    assertEquals(
      listOf("downloading", "disposed", "disposed", "downloading", "disposed"),
      log.loadStates("a").map { it["phase"] },
    )

    manager.destroyView(view)
    // Destroy sends a second onReleased, again for "a".
    runMainUntil { log.events.count { it.first == "onReleased" } == 2 }
    assertEquals(listOf("a", "a"), log.events.filter { it.first == "onReleased" }.map { it.second["requestId"] })
  }
}
