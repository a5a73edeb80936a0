/*
 * Decides whether a request to focus a search match still applies, and computes a zoom and pan
 * that put a match at the viewport centre. decide accepts a request only if its id, query revision
 * and match index all agree with the snapshot; otherwise it keeps the snapshot's active index.
 * calculateTransform fits the bitmap to the viewport, raises the zoom, centres the match, and then
 * clampAxis limits the pan on each axis. Both functions are pure and share no state.
 */
package expo.modules.eluniversalhemerotecapdf

import kotlin.math.max
import kotlin.math.min

internal object PdfMatchFocus {
  fun decide(
    requestId: String,
    queryRevision: Int,
    matchIndex: Int,
    snapshot: FocusMatchSnapshot,
  ): FocusMatchDecision {
    // The index must lie inside 0 until matchCount, so a count of zero rejects every index.
    val isCurrent =
      requestId == snapshot.requestId &&
        queryRevision == snapshot.queryRevision &&
        matchIndex in 0 until snapshot.matchCount
    return FocusMatchDecision(
      applied = isCurrent,
      activeMatchIndex = if (isCurrent) matchIndex else snapshot.activeMatchIndex,
    )
  }

  fun calculateTransform(
    viewportWidth: Float,
    viewportHeight: Float,
    bitmapWidth: Float,
    bitmapHeight: Float,
    contentBounds: PdfFloatRect,
    matchBounds: PdfFloatRect,
    currentZoom: Float,
  ): PdfFocusTransform? {
    if (
      viewportWidth <= 0f ||
      viewportHeight <= 0f ||
      bitmapWidth <= 0f ||
      bitmapHeight <= 0f ||
      !contentBounds.isValid ||
      !matchBounds.isValid
    ) {
      return null
    }

    // Aspect-fit scale: a 1000x800 viewport over a 2000x1000 bitmap gives min(0.5, 0.8) = 0.5.
    val baseScale = min(viewportWidth / bitmapWidth, viewportHeight / bitmapHeight)
    // The zoom is at least 2.5 (the smaller constant) and never goes above 6: a current zoom of 1
    // gives 2.5, 4 stays 4, and 8 becomes 6.
    val zoom = max(currentZoom, min(AUTO_FOCUS_ZOOM, MAX_AUTO_FOCUS_ZOOM)).coerceAtMost(6f)
    val totalScale = baseScale * zoom
    return PdfFocusTransform(
      zoom = zoom,
      panX = clampAxis(viewportWidth / 2f - matchBounds.centerX * totalScale, viewportWidth, contentBounds.left * totalScale, contentBounds.right * totalScale),
      panY = clampAxis(viewportHeight / 2f - matchBounds.centerY * totalScale, viewportHeight, contentBounds.top * totalScale, contentBounds.bottom * totalScale),
    )
  }

  private fun clampAxis(
    rawPan: Float,
    viewportSize: Float,
    scaledContentStart: Float,
    scaledContentEnd: Float,
  ): Float {
    val scaledContentSize = scaledContentEnd - scaledContentStart
    // Content that fits in the viewport is centered; otherwise the pan is kept inside the content edges.
    return if (scaledContentSize <= viewportSize) {
      (viewportSize - scaledContentSize) / 2f - scaledContentStart
    } else {
      // The bounds stop the content's scaled right or bottom edge from moving inside the viewport
      // and its left or top edge from moving past the origin.
      rawPan.coerceIn(viewportSize - scaledContentEnd, -scaledContentStart)
    }
  }
}
