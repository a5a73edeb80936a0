@file:JvmName("SecurePdfDownloaderKt")

package expo.modules.eluniversalhemerotecapdf

internal const val CONNECT_TIMEOUT_MS = 8_000
const val HARD_MAX_PDF_BYTES = 24 * 1024 * 1024
internal const val READ_TIMEOUT_MS = 20_000
internal const val READ_BUFFER_BYTES = 16 * 1024

/**
 * Un PDF legítimo puede NO declarar Content-Length (HttpURLConnection usa chunked
 * Transfer-Encoding, válido en HTTP/1.1). Un valor positivo pero corrupto sobre el límite sí se
 * rechaza antes de leer ningún body.
 */
internal fun validatePdfContentLength(contentLength: Long, maxBytes: Int) {
  // Unknown (-1) and 0 pass, and the body size is still capped while reading. With maxBytes 1000,
  // 1001 is rejected.
  if (contentLength > maxBytes) throw PdfLoadException("pdf_too_large", retryable = false)
}

/**
 * Copia solo el prefijo útil y limpia siempre el array fuente, también si falla la reserva de
 * memoria.
 */
internal fun copyPrefixAndWipeSource(
  source: ByteArray,
  length: Int,
  allocator: (Int) -> ByteArray = { size -> ByteArray(size) },
): ByteArray {
  // The source is wiped even when allocation fails.
  val target = try {
    allocator(length)
  } catch (error: OutOfMemoryError) {
    source.fill(0)
    throw error
  }
  try {
    // With length 3 and a 16-byte source, indices 0 to 2 are copied and all 16 are zeroed.
    source.copyInto(target, destinationOffset = 0, startIndex = 0, endIndex = length)
    return target
  } finally {
    source.fill(0)
  }
}
