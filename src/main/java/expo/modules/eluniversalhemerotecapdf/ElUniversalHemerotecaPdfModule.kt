/*
 * Registers an Expo module that exposes a platform support check and a native PDF view to
 * JavaScript. Each prop setter only stages its value in the view's pendingProps. After a prop
 * update, OnViewDidUpdateProps has the view commit the staged values, so the view can act on them
 * as one set. Destroying the view calls dispose, and the two async functions pass typed requests
 * straight to the view.
 */
package expo.modules.eluniversalhemerotecapdf

import android.os.Build
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ElUniversalHemerotecaPdfModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ElUniversalHemerotecaPdf")

    // Returns true only on API level 26 (Android O) or higher.
    Function("isSupported") {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    View(HemerotecaPdfView::class) {
      Events(
        "onLoadStateChange",
        "onSearchStateChange",
        "onZoomStateChange",
        "onPageChangeRequest",
        "onReleased",
      )

      Prop("active") { view: HemerotecaPdfView, active: Boolean ->
        view.pendingProps.active = active
      }

      Prop("requestId") { view: HemerotecaPdfView, requestId: String ->
        view.pendingProps.requestId = requestId
      }

      Prop("signedUrl") { view: HemerotecaPdfView, signedUrl: String ->
        view.pendingProps.signedUrl = signedUrl
      }

      Prop("allowedHost") { view: HemerotecaPdfView, allowedHost: String ->
        view.pendingProps.allowedHost = allowedHost
      }

      // Epoch milliseconds are far beyond the Int range, so this value is taken as a Double.
      Prop("expiresAtEpochMs") { view: HemerotecaPdfView, expiresAtEpochMs: Double ->
        view.pendingProps.expiresAtEpochMs = expiresAtEpochMs
      }

      Prop("maxBytes") { view: HemerotecaPdfView, maxBytes: Int ->
        view.pendingProps.maxBytes = maxBytes
      }

      Prop("searchQuery") { view: HemerotecaPdfView, searchQuery: String ->
        view.pendingProps.searchQuery = searchQuery
      }

      Prop("searchRevision") { view: HemerotecaPdfView, searchRevision: Int ->
        view.pendingProps.searchRevision = searchRevision
      }

      Prop("screenReaderEnabled") { view: HemerotecaPdfView, screenReaderEnabled: Boolean ->
        view.pendingProps.screenReaderEnabled = screenReaderEnabled
      }

      // Runs after the individual prop setters above, so the view only acts on staged values here.
      OnViewDidUpdateProps { view: HemerotecaPdfView ->
        view.commitPendingProps()
      }

      OnViewDestroys { view: HemerotecaPdfView ->
        view.dispose()
      }

      AsyncFunction("focusMatch") { view: HemerotecaPdfView, request: FocusMatchRequest ->
        view.focusMatch(request)
      }

      AsyncFunction("resetZoom") { view: HemerotecaPdfView, request: ResetZoomRequest ->
        view.resetZoom(request)
      }
    }
  }
}
