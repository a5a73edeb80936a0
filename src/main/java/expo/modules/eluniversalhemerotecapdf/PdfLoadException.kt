/*
 * IOException whose message is its code, plus a retryable flag and an optional status code.
 */
package expo.modules.eluniversalhemerotecapdf

import java.io.IOException

class PdfLoadException(
  val code: String,
  val retryable: Boolean,
  val statusCode: Int? = null,
  cause: Throwable? = null,
) : IOException(code, cause)
