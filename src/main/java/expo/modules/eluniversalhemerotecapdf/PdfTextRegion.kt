/*
 * Pairs a piece of page text with its on-page rectangles.
 */
package expo.modules.eluniversalhemerotecapdf

import android.graphics.RectF

data class PdfTextRegion(
    val text: String,
    val bounds: List<RectF>,
)
