/*
 * Float rectangle with derived center and size, plus a union that builds the bounding box of the
 * valid rectangles.
 */
package expo.modules.eluniversalhemerotecapdf

data class PdfFloatRect(
  val left: Float,
  val top: Float,
  val right: Float,
  val bottom: Float,
) {
  val centerX: Float get() = (left + right) / 2f
  val centerY: Float get() = (top + bottom) / 2f
  val width: Float get() = right - left
  val height: Float get() = bottom - top

  /**
   * A rectangle is rejected if any edge is NaN or infinite, or if its width or height is zero or
   * negative; for example, left 10 and right 10 gives width 0, which is invalid.
   */
  val isValid: Boolean
    get() =
      left.isFinite() &&
        top.isFinite() &&
        right.isFinite() &&
        bottom.isFinite() &&
        width > 0f &&
        height > 0f

  companion object {
    /**
     * Invalid rectangles are dropped before merging; (0,0,10,10) and (5,5,20,15) give (0,0,20,15),
     * and the result is null when none are valid.
     */
    fun union(rects: List<PdfFloatRect>): PdfFloatRect? {
      val valid = rects.filter { it.isValid }
      if (valid.isEmpty()) return null
      return PdfFloatRect(
        left = valid.minOf { it.left },
        top = valid.minOf { it.top },
        right = valid.maxOf { it.right },
        bottom = valid.maxOf { it.bottom },
      )
    }
  }
}
