/*
 * Pairs a PDF URL with the byte limit for its download.
 */
package expo.modules.eluniversalhemerotecapdf

import java.net.URL

data class ValidatedPdfRequest(
  val url: URL,
  val maxBytes: Int,
)
