/*
 * Sizes the tiles used for OCR, checks the values when built, and gives one tile's bitmap size in
 * bytes.
 */
package expo.modules.eluniversalhemerotecapdf

internal data class PdfOcrMemoryPolicy(
  val tileEdgePixels: Int,
  val targetPageWidthPixels: Int,
  val overlapPixels: Int,
) {
  init {
    require(tileEdgePixels in 512..1536)
    require(targetPageWidthPixels >= tileEdgePixels)
    // An overlap smaller than the tile edge keeps the tile planner's step positive.
    require(overlapPixels in 0 until tileEdgePixels)
  }

  // ARGB_8888 uses 4 bytes per pixel.
  val maxTransientBitmapBytes: Long
    get() = tileEdgePixels.toLong() * tileEdgePixels * 4L
}
