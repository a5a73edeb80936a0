package expo.modules.eluniversalhemerotecapdf

/**
 * One OCR tile in scaled-page pixels; right and bottom are exclusive.
 */
internal data class PdfOcrTile(
  val left: Int,
  val top: Int,
  val right: Int,
  val bottom: Int,
) {
  val width: Int get() = right - left
  val height: Int get() = bottom - top
}
