/*
 * Calls a fling a page turn only when the zoom is at or below the minimum and the gesture is
 * mainly horizontal, in both distance and velocity. A leftward gesture means next.
 */
package expo.modules.eluniversalhemerotecapdf

import kotlin.math.abs

internal object PdfPageSwipePolicy {
  fun direction(
    zoom: Float,
    minimumZoom: Float,
    deltaX: Float,
    deltaY: Float,
    velocityX: Float,
    velocityY: Float,
    minimumDistance: Float,
    minimumVelocity: Float,
  ): String? {
    if (zoom > minimumZoom) return null
    if (
      abs(deltaX) < minimumDistance ||
      abs(deltaX) <= abs(deltaY) ||
      abs(velocityX) < minimumVelocity ||
      abs(velocityX) <= abs(velocityY)
    ) {
      return null
    }
    return if (deltaX < 0f) "next" else "previous"
  }
}
