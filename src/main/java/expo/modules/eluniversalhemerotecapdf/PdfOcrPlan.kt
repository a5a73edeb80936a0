/*
 * Tiling output: page scale, scaled page size, and tiles listed row by row.
 */
package expo.modules.eluniversalhemerotecapdf

internal data class PdfOcrPlan(
  val pageScale: Float,
  val scaledPageWidth: Int,
  val scaledPageHeight: Int,
  val tiles: List<PdfOcrTile>,
)
