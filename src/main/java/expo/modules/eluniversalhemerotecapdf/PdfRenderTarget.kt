/*
 * Identifies a render request; because it is a data class, equal fields let coalescing skip
 * repeats.
 */
package expo.modules.eluniversalhemerotecapdf

internal data class PdfRenderTarget(
  val generation: Long,
  val requestId: String,
  val viewportWidth: Int,
  val viewportHeight: Int,
)
