/*
 * Scales a page up to the policy's target width and cuts it into overlapping tiles for OCR, then
 * maps boxes found in a tile back to page coordinates. plan sets the scale, builds row and column
 * ranges with axisRanges, and crosses them. tileBoundsToPage reverses this by adding the tile's
 * offset and dividing by the plan's pageScale.
 */
package expo.modules.eluniversalhemerotecapdf

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

internal object PdfOcrTilePlanner {
  fun plan(
    pageWidth: Int,
    pageHeight: Int,
    policy: PdfOcrMemoryPolicy,
  ): PdfOcrPlan {
    require(pageWidth > 0 && pageHeight > 0)
    // The scale never drops below 1, so pages wider than the target keep their width; width 1000
    // with target 2600 gives 2.6.
    val scale = max(1f, policy.targetPageWidthPixels.toFloat() / pageWidth.toFloat())
    val scaledWidth = max(1, ceil(pageWidth * scale).toInt())
    val scaledHeight = max(1, ceil(pageHeight * scale).toInt())
    val horizontalRanges = axisRanges(scaledWidth, policy.tileEdgePixels, policy.overlapPixels)
    val verticalRanges = axisRanges(scaledHeight, policy.tileEdgePixels, policy.overlapPixels)
    val tiles = buildList {
      // Rows form the outer loop, so tiles run left to right within each row, from top to bottom.
      verticalRanges.forEach { (top, bottom) ->
        horizontalRanges.forEach { (left, right) ->
          add(PdfOcrTile(left, top, right, bottom))
        }
      }
    }
    return PdfOcrPlan(scale, scaledWidth, scaledHeight, tiles)
  }

  fun tileBoundsToPage(
    tileBounds: PdfFloatRect,
    tile: PdfOcrTile,
    pageScale: Float,
  ): PdfFloatRect {
    require(pageScale > 0f)
    // Adds the tile offset first, then undoes the scale; a box at x=10 in a tile at left=960 with
    // scale 2 maps to 485.
    return PdfFloatRect(
      (tileBounds.left + tile.left) / pageScale,
      (tileBounds.top + tile.top) / pageScale,
      (tileBounds.right + tile.left) / pageScale,
      (tileBounds.bottom + tile.top) / pageScale,
    )
  }

  /**
   * Example: length 2000, edge 1024, overlap 64 gives step 960 and the ranges (0,1024), (960,1984)
   * and (976,2000); the last start is clamped to 2000-1024.
   */
  private fun axisRanges(length: Int, tileEdge: Int, overlap: Int): List<Pair<Int, Int>> {
    if (length <= tileEdge) return listOf(0 to length)
    val step = tileEdge - overlap
    val ranges = mutableListOf<Pair<Int, Int>>()
    var start = 0
    while (start < length) {
      val end = min(length, start + tileEdge)
      ranges.add(start to end)
      if (end == length) break
      // The last tile is aligned to the end so it keeps the full edge size.
      start = min(start + step, length - tileEdge)
    }
    return ranges.distinct()
  }
}
