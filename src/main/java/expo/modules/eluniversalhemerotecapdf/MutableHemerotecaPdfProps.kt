/*
 * Mutable holder for view props that are set one by one; snapshot copies their current values into
 * a HemerotecaPdfProps.
 */
package expo.modules.eluniversalhemerotecapdf

class MutableHemerotecaPdfProps {
  var active: Boolean = false
  var requestId: String = ""
  var signedUrl: String = ""
  var allowedHost: String = ""
  var expiresAtEpochMs: Double = 0.0
  /**
   * The default is 24 × 1024 × 1024 = 25,165,824 bytes.
   */
  var maxBytes: Int = 24 * 1024 * 1024
  var searchQuery: String = ""
  var searchRevision: Int = 0
  var screenReaderEnabled: Boolean = false

  internal fun snapshot(): HemerotecaPdfProps {
    return HemerotecaPdfProps(
      active = active,
      requestId = requestId,
      signedUrl = signedUrl,
      allowedHost = allowedHost,
      expiresAtEpochMs = expiresAtEpochMs,
      maxBytes = maxBytes,
      searchQuery = searchQuery,
      searchRevision = searchRevision,
      screenReaderEnabled = screenReaderEnabled,
    )
  }
}
