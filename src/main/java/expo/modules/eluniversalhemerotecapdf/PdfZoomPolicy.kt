package expo.modules.eluniversalhemerotecapdf

internal object PdfZoomPolicy {
    /**
     * The product is clamped, so zoom stays within 1 to 6.
     */
    fun clampManualScale(currentZoom: Float, scaleFactor: Float): Float =
        (currentZoom * scaleFactor).coerceIn(MIN_MANUAL_ZOOM, MAX_MANUAL_ZOOM)

    fun normalizeSettledScale(scale: Float, epsilon: Float): Float =
        // Scales within epsilon of the minimum settle exactly at the minimum.
        if (scale <= MIN_MANUAL_ZOOM + epsilon) {
            MIN_MANUAL_ZOOM
        } else {
            scale
        }
}
