/*
 * Value holding a zoom factor with horizontal and vertical pan offsets.
 */
package expo.modules.eluniversalhemerotecapdf

data class PdfFocusTransform(
  val zoom: Float,
  val panX: Float,
  val panY: Float,
)
