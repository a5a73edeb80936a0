/*
 * Downloads a PDF over HTTPS and returns its bytes, or throws PdfLoadException with a code, a
 * retryable flag and, once a response arrived, the HTTP status. The response passes status,
 * content-type and length checks, is read in 16 KiB chunks into a WipeableByteAccumulator, and
 * must start with %PDF-. cancel() may run on another thread: it sets a shared flag and disconnects
 * the connection held in the volatile field.
 */
package expo.modules.eluniversalhemerotecapdf

import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection

/**
 * Descarga un PDF firmado cancelable. Valida estado HTTP, tipo de contenido, tamaño y la firma
 * %PDF-, y borra los buffers tras usarlos; no usa caché.
 */
class SecurePdfDownloader {
  /**
   * One-way flag: nothing resets it, so after cancel() every later download on this instance fails
   * with cancelled.
   */
  private val cancelled = AtomicBoolean(false)

  @Volatile
  private var connection: HttpsURLConnection? = null

  fun cancel() {
    cancelled.set(true)
    connection?.disconnect()
  }

  /**
   * PdfLoadException passes through unchanged and OutOfMemoryError becomes non-retryable
   * download_out_of_memory; other throwables propagate as they are.
   */
  fun download(request: ValidatedPdfRequest): ByteArray {
    return try {
      downloadValidated(request)
    } catch (error: PdfLoadException) {
      throw error
    } catch (error: OutOfMemoryError) {
      throw PdfLoadException("download_out_of_memory", retryable = false, cause = error)
    }
  }

  private fun downloadValidated(request: ValidatedPdfRequest): ByteArray {
    if (cancelled.get()) throw PdfLoadException("cancelled", retryable = false)

    val opened = request.url.openConnection()
    val secureConnection = opened as? HttpsURLConnection
      ?: throw PdfLoadException("invalid_scheme", retryable = false)
    connection = secureConnection
    var statusCode: Int? = null
    try {
      secureConnection.apply {
        // Redirects are not followed, so a 3xx answer fails below as http_status.
        instanceFollowRedirects = false
        connectTimeout = CONNECT_TIMEOUT_MS
        readTimeout = READ_TIMEOUT_MS
        requestMethod = "GET"
        useCaches = false
        doInput = true
      }

      statusCode = secureConnection.responseCode
      if (statusCode != HttpURLConnection.HTTP_OK) {
        // Only 5xx, 408 and 429 are retryable: 503 is, 404 is not.
        throw PdfLoadException(
          "http_status",
          retryable = statusCode >= 500 || statusCode == 408 || statusCode == 429,
          statusCode = statusCode,
        )
      }
      // Parameters and case are dropped, so "Application/PDF; charset=binary" passes.
      val contentType = secureConnection.contentType?.substringBefore(';')?.trim()?.lowercase()
      if (contentType != "application/pdf") {
        throw PdfLoadException("invalid_content_type", retryable = false, statusCode = statusCode)
      }

      val advertisedLength = secureConnection.contentLengthLong
      validatePdfContentLength(advertisedLength, request.maxBytes)
      // Initial capacity: a length in 1..maxBytes is used as is; a missing length (-1) or zero
      // falls back to min(16 KiB, maxBytes), e.g. 10000 for maxBytes 10000.
      val hint = if (advertisedLength in 1..request.maxBytes.toLong()) {
        advertisedLength.toInt()
      } else {
        READ_BUFFER_BYTES.coerceAtMost(request.maxBytes)
      }

      return WipeableByteAccumulator(hint, request.maxBytes).use { accumulator ->
        val buffer = ByteArray(READ_BUFFER_BYTES)
        try {
          secureConnection.inputStream.use { input ->
            while (true) {
              // Checked before each chunk so cancel() or a thread interrupt stops reading between
              // reads.
              if (cancelled.get() || Thread.currentThread().isInterrupted) {
                throw PdfLoadException("cancelled", retryable = false)
              }
              val read = input.read(buffer)
              if (read == -1) break
              accumulator.write(buffer, read)
            }
          }

          val bytes = accumulator.takeBytes()
          if (!hasPdfMagic(bytes)) {
            // Zeroed before rejecting so non-PDF content is not left in memory.
            bytes.fill(0)
            throw PdfLoadException("invalid_pdf_magic", retryable = false, statusCode = statusCode)
          }
          bytes
        } finally {
          buffer.fill(0)
        }
      }
    } catch (error: PdfLoadException) {
      // A pdf_too_large thrown without a status, as validatePdfContentLength does, is rethrown
      // with the HTTP status and the original as cause.
      if (error.statusCode == null && error.code == "pdf_too_large" && statusCode != null) {
        throw PdfLoadException(error.code, error.retryable, statusCode, error)
      }
      throw error
    } catch (error: IOException) {
      // An IOException caused by cancel() disconnecting, or by an interrupt, is reported as
      // cancelled instead of a retryable network_error.
      throw if (cancelled.get() || Thread.currentThread().isInterrupted) {
        PdfLoadException("cancelled", retryable = false, cause = error)
      } else {
        PdfLoadException("network_error", retryable = true, cause = error)
      }
    } catch (error: SecurityException) {
      throw PdfLoadException("network_security_error", retryable = false, cause = error)
    } finally {
      // Cleared on every exit so a later cancel() does not disconnect a finished connection.
      connection = null
      secureConnection.disconnect()
    }
  }

  private companion object {
    val PDF_MAGIC = byteArrayOf('%'.code.toByte(), 'P'.code.toByte(), 'D'.code.toByte(), 'F'.code.toByte(), '-'.code.toByte())

    fun hasPdfMagic(bytes: ByteArray): Boolean {
      return bytes.size >= PDF_MAGIC.size && PDF_MAGIC.indices.all { bytes[it] == PDF_MAGIC[it] }
    }
  }
}
