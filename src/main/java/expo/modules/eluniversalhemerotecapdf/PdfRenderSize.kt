package expo.modules.eluniversalhemerotecapdf

/**
 * Bitmap size in pixels chosen for a viewport.
 */
internal data class PdfRenderSize(
  val width: Int,
  val height: Int,
)
