/*
 * Checks the two stages of a PDF fetch. SecurePdfRequestValidator judges a URL, an allowed host,
 * an expiry and a byte cap, and SecurePdfDownloader fetches a ValidatedPdfRequest from a local
 * HTTPS server. Every failure arrives as a PdfLoadException, and codeOf flattens it into one
 * string, so each assertion compares a single code. The server is started and trusted once for the
 * class, before any download test runs.
 */
package expo.modules.eluniversalhemerotecapdf

import expo.modules.LocalHttpsServer
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test

/** The request checks and the secure download, against a local HTTPS server this test trusts. */
class SecurePdfDownloadTest {
  /**
   * Returns "ok" if block finishes. Otherwise it returns the exception's code, then ":" and the
   * status code when one is set, then ":retryable" when flagged; for example a 503 gives
   * "http_status:503:retryable". Any other exception type is not caught and fails the test.
   */
  private fun codeOf(block: () -> Any): String =
    try {
      block()
      "ok"
    } catch (error: PdfLoadException) {
      error.code + (error.statusCode?.let { ":$it" } ?: "") + if (error.retryable) ":retryable" else ""
    }

  /**
   * The defaults make a passing request: the host matches the URL, the expiry 2e12 lies after the
   * fixed clock of 1e12 ms, and 1000 is an accepted cap. Each case below changes one argument.
   */
  private fun validate(url: String, host: String = "pdf.example.org", expires: Double = 2e12, maxBytes: Int = 1000) =
    codeOf { SecurePdfRequestValidator.validate(url, host, expires, maxBytes, nowEpochMs = 1_000_000_000_000) }

  @Test
  fun requestChecksGiveTheirCodes() {
    val url = "https://pdf.example.org/a.pdf"
    assertEquals("ok", validate(url))
    // Host matching ignores case and a trailing dot, and an explicit port 443 still passes.
    assertEquals("ok", validate("https://PDF.example.org.:443/a.pdf"))
    // An expiry equal to the clock counts as expired, and so does NaN.
    assertEquals("expired_url", validate(url, expires = 1e12))
    assertEquals("expired_url", validate(url, expires = Double.NaN))
    assertEquals("invalid_max_bytes", validate(url, maxBytes = 0))
    assertEquals("invalid_max_bytes", validate(url, maxBytes = HARD_MAX_PDF_BYTES + 1))
    assertEquals("invalid_scheme", validate("http://pdf.example.org/a.pdf"))
    assertEquals("invalid_url", validate("not a url"))
    assertEquals("invalid_url", validate("https://user@pdf.example.org/a.pdf"))
    // Port 8443 fails even though the host is allowed.
    assertEquals("invalid_port", validate("https://pdf.example.org:8443/a.pdf"))
    assertEquals("host_not_allowed", validate("https://other.example.org/a.pdf"))
    // An empty allowed host rejects even the matching URL.
    assertEquals("host_not_allowed", validate(url, host = ""))
  }

  /**
   * Builds the request directly, bypassing the validator, so the downloader's own checks are what
   * these cases exercise.
   */
  private fun download(path: String, maxBytes: Int = 1000) =
    SecurePdfDownloader().download(ValidatedPdfRequest(URL(server.url(path)), maxBytes))

  @Test
  fun downloadsOnlyAPdfOverHttpsWithoutRedirects() {
    assertArrayEquals(LocalHttpsServer.PDF, download("/doc.pdf"))
    // A redirect is reported with its status instead of being followed.
    assertEquals("http_status:302", codeOf { download("/redirect") })
    assertEquals("http_status:404", codeOf { download("/missing") })
    assertEquals("http_status:503:retryable", codeOf { download("/busy") })
    assertEquals("invalid_content_type:200", codeOf { download("/html") })
    // The cap also applies to the body: a 10-byte cap fails the valid PDF, and /big exceeds the
    // default 1000.
    assertEquals("pdf_too_large:200", codeOf { download("/doc.pdf", maxBytes = 10) })
    assertEquals("pdf_too_large:200", codeOf { download("/big") })
    // /big is the sample PDF plus 64 KiB, so it fits a 128 KiB cap and comes back whole.
    assertEquals(LocalHttpsServer.PDF.size + 64 * 1024, download("/big", maxBytes = 128 * 1024).size)
    assertEquals("invalid_pdf_magic:200", codeOf { download("/nomagic") })
    // The downloader repeats the scheme check, because a ValidatedPdfRequest can still be built
    // with plain http.
    assertEquals(
      "invalid_scheme",
      codeOf { SecurePdfDownloader().download(ValidatedPdfRequest(URL("http://127.0.0.1:${server.port}/doc.pdf"), 1000)) },
    )
    // Calling cancel() before download() is enough to make the call fail as cancelled.
    val cancelled = SecurePdfDownloader().apply { cancel() }
    assertEquals("cancelled", codeOf { cancelled.download(ValidatedPdfRequest(URL(server.url("/doc.pdf")), 1000)) })
  }

  companion object {
    private lateinit var server: LocalHttpsServer

    @BeforeClass @JvmStatic
    fun start() {
      server = LocalHttpsServer().apply { trust() }
    }

    @AfterClass @JvmStatic
    fun stop() = server.close()
  }
}
