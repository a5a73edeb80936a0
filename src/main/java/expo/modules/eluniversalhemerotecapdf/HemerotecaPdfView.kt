package expo.modules.eluniversalhemerotecapdf

import android.graphics.RectF

private const val MIN_ZOOM = 1f
private const val DOUBLE_TAP_ZOOM = 2f
private const val HIGHLIGHT_STROKE_WIDTH_DP = 2f
/**
 * Wider than HIGHLIGHT_STROKE_WIDTH_DP, so the active match stands out among the other highlights.
 */
private const val ACTIVE_HIGHLIGHT_STROKE_WIDTH_DP = 3f
/**
 * Tolerance for float zoom comparisons, which rarely land exactly on MIN_ZOOM or DOUBLE_TAP_ZOOM.
 */
private const val ZOOM_STATE_EPSILON = 0.01f
private const val MATCH_FOCUS_ANIMATION_MS = 240L
private const val PAGE_SWIPE_MIN_DISTANCE_DP = 48f
private const val PAGE_SWIPE_MIN_VELOCITY_DP_PER_SECOND = 300f
private const val BITMAP_RELEASE_TIMEOUT_SECONDS = 2L

private const val ACCESSIBILITY_PROCESSING = "Procesando el texto del documento."
private const val ACCESSIBILITY_READY = "El texto accesible del documento está disponible."
private const val ACCESSIBILITY_NO_TEXT = "El documento no contiene texto accesible."
private const val ACCESSIBILITY_UNAVAILABLE =
    "No se pudo preparar el texto accesible de este documento."

/**
 * Copies the four edges by value, so later changes to this RectF don't reach the result.
 */
internal fun RectF.toPdfFloatRect(): PdfFloatRect =
    PdfFloatRect(left = left, top = top, right = right, bottom = bottom)

// Accepts only finite, non-empty rectangles that overlap the rendered bitmap.
internal fun isDrawableHighlightBounds(bounds: RectF, bitmapWidth: Int, bitmapHeight: Int): Boolean =
    bounds.left.isFinite() &&
        bounds.top.isFinite() &&
        bounds.right.isFinite() &&
        bounds.bottom.isFinite() &&
        bounds.width() > 0f &&
        bounds.height() > 0f &&
        bounds.right > 0f &&
        bounds.bottom > 0f &&
        bounds.left < bitmapWidth.toFloat() &&
        bounds.top < bitmapHeight.toFloat()
