/*
 * Collects byte chunks into a growable array capped at maxBytes, zeroing old arrays as it grows;
 * once takeBytes hands the data out, close stops wiping it.
 */
package expo.modules.eluniversalhemerotecapdf

internal class WipeableByteAccumulator(
  initialCapacity: Int,
  private val maxBytes: Int,
) : AutoCloseable {
  private var buffer = ByteArray(initialCapacity.coerceAtLeast(1))
  private var count = 0
  private var transferred = false

  fun write(source: ByteArray, length: Int) {
    // A Long sum keeps a large length from overflowing Int before the limit check.
    val nextCount = count.toLong() + length
    if (nextCount > maxBytes) throw PdfLoadException("pdf_too_large", false)
    ensureCapacity(nextCount.toInt())
    source.copyInto(buffer, destinationOffset = count, startIndex = 0, endIndex = length)
    count += length
  }

  fun takeBytes(): ByteArray {
    // A full buffer is handed over without copying.
    return if (count == buffer.size) {
      transferred = true
      buffer
    } else {
      val bytes = copyPrefixAndWipeSource(buffer, count)
      transferred = true
      bytes
    }
  }

  override fun close() {
    if (!transferred) buffer.fill(0)
  }

  private fun ensureCapacity(required: Int) {
    if (required <= buffer.size) return
    var next = buffer.size
    while (next < required) {
      val doubled = next.coerceAtLeast(1) * 2
      next = minOf(maxBytes, doubled)
      // E.g. maxBytes 5, size 4, required 6: next becomes 5 and throws.
      if (next < required && next == maxBytes) throw PdfLoadException("pdf_too_large", false)
    }
    val grown = buffer.copyOf(next)
    buffer.fill(0)
    buffer = grown
  }
}
