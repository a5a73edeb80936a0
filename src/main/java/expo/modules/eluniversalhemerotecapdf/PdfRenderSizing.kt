/*
 * Sizes a render bitmap for a viewport by scaling both sides by one factor, limited by the pixel
 * budget and the policy's oversample cap, then trimming by whole pixels. Example: 1000x800 with a
 * 6M budget gives sqrt(7.5)≈2.74, capped at 2.25, so 2250x1800 (4.05M pixels).
 */
package expo.modules.eluniversalhemerotecapdf

import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

internal object PdfRenderSizing {
  fun forViewport(width: Int, height: Int, policy: PdfRenderMemoryPolicy): PdfRenderSize {
    require(width > 0 && height > 0)
    // The budget is capped again at the global limit.
    val safePixelBudget = min(policy.maxBitmapPixels, MAX_RENDER_BITMAP_PIXELS)
    val pixelOversample = sqrt(safePixelBudget.toDouble() / (width.toLong() * height))
    val linearOversample = min(pixelOversample, policy.maxLinearOversample)
    var nextWidth = max(1, (width * linearOversample).toInt())
    var nextHeight = max(1, (height * linearOversample).toInt())
    // Shrink the longer side until the bitmap fits the pixel budget.
    while (nextWidth.toLong() * nextHeight.toLong() > safePixelBudget) {
      // Removing one pixel at a time from the longer side keeps the aspect ratio close and covers
      // truncation in the scaled sizes.
      if (nextWidth >= nextHeight) nextWidth -= 1 else nextHeight -= 1
    }
    return PdfRenderSize(nextWidth, nextHeight)
  }
}
