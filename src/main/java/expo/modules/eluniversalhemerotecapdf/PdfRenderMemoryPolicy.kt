/*
 * Limits render bitmaps by total pixels, up to MAX_RENDER_BITMAP_PIXELS, and by a linear
 * oversample between 1 and 3, rejecting other values when built.
 */
package expo.modules.eluniversalhemerotecapdf

internal data class PdfRenderMemoryPolicy(
  val maxBitmapPixels: Long,
  val maxLinearOversample: Double,
) {
  init {
    require(maxBitmapPixels in 1L..MAX_RENDER_BITMAP_PIXELS)
    require(maxLinearOversample in 1.0..3.0)
  }

  // ARGB_8888 uses 4 bytes per pixel.
  val maxBitmapBytes: Long
    get() = maxBitmapPixels * 4L
}
