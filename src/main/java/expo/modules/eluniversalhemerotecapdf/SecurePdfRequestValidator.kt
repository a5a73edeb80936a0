/*
 * Checks a signed PDF URL before download and returns a ValidatedPdfRequest, throwing a
 * non-retryable PdfLoadException on the first failed rule: expiry, size limit, URL syntax, scheme,
 * credentials, port, then host.
 */
package expo.modules.eluniversalhemerotecapdf

import java.net.IDN
import java.net.URL

object SecurePdfRequestValidator {
  fun validate(
    signedUrl: String,
    allowedHost: String,
    expiresAtEpochMs: Double,
    maxBytes: Int,
    nowEpochMs: Long = System.currentTimeMillis(),
  ): ValidatedPdfRequest {
    // A NaN or infinite expiry counts as expired, as does one equal to now.
    if (!expiresAtEpochMs.isFinite() || expiresAtEpochMs <= nowEpochMs) {
      throw PdfLoadException("expired_url", retryable = false)
    }
    if (maxBytes !in 1..HARD_MAX_PDF_BYTES) {
      throw PdfLoadException("invalid_max_bytes", retryable = false)
    }

    val url = try {
      URL(signedUrl)
    } catch (error: Exception) {
      throw PdfLoadException("invalid_url", retryable = false, cause = error)
    }
    if (url.protocol.lowercase() != "https") {
      throw PdfLoadException("invalid_scheme", retryable = false)
    }
    if (url.userInfo != null || url.host.isBlank()) {
      throw PdfLoadException("invalid_url", retryable = false)
    }
    // -1 means no explicit port, so only the default or 443 pass.
    if (url.port != -1 && url.port != 443) {
      throw PdfLoadException("invalid_port", retryable = false)
    }

    val requestedHost = normalizeHost(url.host)
    val allowed = normalizeHost(allowedHost)
    if (allowed.isBlank() || requestedHost != allowed) {
      throw PdfLoadException("host_not_allowed", retryable = false)
    }
    return ValidatedPdfRequest(url, maxBytes)
  }

  /**
   * Trims, drops a trailing dot, converts to ASCII and lowercases, so "Example.COM." matches
   * "example.com".
   */
  private fun normalizeHost(host: String): String {
    return try {
      IDN.toASCII(host.trim().trimEnd('.')).lowercase()
    } catch (error: IllegalArgumentException) {
      throw PdfLoadException("invalid_host", retryable = false, cause = error)
    }
  }
}
