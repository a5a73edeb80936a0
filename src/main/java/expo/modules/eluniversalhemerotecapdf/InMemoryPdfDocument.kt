/*
 * Opens a single-page PDF held in a byte array and keeps it ready for rendering without writing it
 * to a file. The open method starts a HandlerThread and wraps the bytes in a proxy-descriptor
 * callback. It then asks StorageManager for a read-only proxy file descriptor served on that
 * thread, builds a PdfRenderer on it and opens page 0. Both close and cleanupOpenFailure release
 * the resources in reverse order: page, renderer, descriptor, then callback and thread. Every
 * failure during open is turned into a non-retryable PdfLoadException.
 */
package expo.modules.eluniversalhemerotecapdf

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.HandlerThread
import android.os.ParcelFileDescriptor
import android.os.storage.StorageManager
import java.io.IOException

/**
 * Owns all five resources once open returns, so the caller must call close to release them.
 */
internal class InMemoryPdfDocument private constructor(
    private val callbackThread: HandlerThread,
    private val callback: ByteArrayProxyFileDescriptorCallback,
    private val parcelFileDescriptor: ParcelFileDescriptor,
    val renderer: PdfRenderer,
    val page: PdfRenderer.Page,
) : AutoCloseable {
    /**
     * The nested try/finally blocks ensure each later release step still runs when an earlier
     * close throws, and errors from each close, including OutOfMemoryError, are swallowed.
     */
    override fun close() {
        try {
            try {
                page.close()
            } catch (_: Exception) {
            } catch (_: OutOfMemoryError) {
            }
        } finally {
            try {
                try {
                    renderer.close()
                } catch (_: Exception) {
                } catch (_: OutOfMemoryError) {
                }
            } finally {
                try {
                    parcelFileDescriptor.close()
                } catch (_: Exception) {
                } catch (_: OutOfMemoryError) {
                } finally {
                    // The callback and its thread are released last, after the descriptor that
                    // reads through them has been closed.
                    callback.clear()
                    callbackThread.quitSafely()
                }
            }
        }
    }

    companion object {
        /**
         * Each resource variable starts as null and is set as soon as it is created, so the catch
         * blocks release exactly what existed when the failure happened.
         */
        fun open(context: Context, bytes: ByteArray): InMemoryPdfDocument {
            var thread: HandlerThread? = null
            var callback: ByteArrayProxyFileDescriptorCallback? = null
            var descriptor: ParcelFileDescriptor? = null
            var renderer: PdfRenderer? = null
            var page: PdfRenderer.Page? = null

            try {
                thread = HandlerThread("HemerotecaPdfProxy")
                thread.start()
                callback = ByteArrayProxyFileDescriptorCallback(bytes)
                val storageManager = context.getSystemService(StorageManager::class.java)
                    ?: throw IOException("Storage manager unavailable")
                descriptor = storageManager.openProxyFileDescriptor(
                    ParcelFileDescriptor.MODE_READ_ONLY,
                    callback,
                    Handler(thread.looper),
                )
                renderer = PdfRenderer(descriptor)
                // A document with zero pages or with several pages is rejected with
                // invalid_page_count.
                if (renderer.pageCount != 1) {
                    throw PdfLoadException("invalid_page_count", retryable = false)
                }

                page = renderer.openPage(0)
                return InMemoryPdfDocument(thread, callback, descriptor, renderer, page)
            } catch (error: OutOfMemoryError) {
                cleanupOpenFailure(bytes, thread, callback, descriptor, renderer, page)
                throw PdfLoadException(
                    code = "pdf_open_out_of_memory",
                    retryable = false,
                    cause = error,
                )
            } catch (error: Exception) {
                cleanupOpenFailure(bytes, thread, callback, descriptor, renderer, page)
                // A PdfLoadException raised above, such as invalid_page_count, keeps its code
                // instead of being rewrapped as invalid_pdf.
                if (error is PdfLoadException) throw error
                throw PdfLoadException(
                    code = "invalid_pdf",
                    retryable = false,
                    cause = error,
                )
            }
        }

        private fun cleanupOpenFailure(
            bytes: ByteArray,
            callbackThread: HandlerThread?,
            callback: ByteArrayProxyFileDescriptorCallback?,
            descriptor: ParcelFileDescriptor?,
            renderer: PdfRenderer?,
            page: PdfRenderer.Page?,
        ) {
            // Uses the same release order as close, but every resource may be null because the
            // failure can come before it was created.
            try {
                try {
                    page?.close()
                } catch (_: Exception) {
                } catch (_: OutOfMemoryError) {
                }
            } finally {
                try {
                    try {
                        renderer?.close()
                    } catch (_: Exception) {
                    } catch (_: OutOfMemoryError) {
                    }
                } finally {
                    try {
                        descriptor?.close()
                    } catch (_: Exception) {
                    } catch (_: OutOfMemoryError) {
                    } finally {
                        // Without a callback owning the bytes, wipe them here.
                        if (callback != null) callback.clear() else bytes.fill(0)
                        callbackThread?.quitSafely()
                    }
                }
            }
        }
    }
}
