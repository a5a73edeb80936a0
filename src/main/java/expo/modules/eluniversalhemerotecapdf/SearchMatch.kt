package expo.modules.eluniversalhemerotecapdf

import android.graphics.RectF

/** Una aparición del texto buscado, con una o varias cajas. */
data class SearchMatch(
  val bounds: List<RectF>,
  val hasCompleteGeometry: Boolean = bounds.isNotEmpty(),
)
