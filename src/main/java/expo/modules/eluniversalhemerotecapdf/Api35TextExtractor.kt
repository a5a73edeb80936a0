/*
 * Reads the text layer of a PDF page and runs text searches on it, using the platform's API 35
 * PdfRenderer.Page text calls. Each rectangle is copied and mapped from page points into bitmap
 * pixels with the matrix that rendered the page. Rectangles that are degenerate or lie off the
 * bitmap are dropped, so a text piece can keep fewer bounds or none.
 */
package expo.modules.eluniversalhemerotecapdf

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer

internal object Api35TextExtractor {
    fun extract(
        page: PdfRenderer.Page,
        renderMatrix: Matrix,
        bitmapWidth: Int,
        bitmapHeight: Int,
    ): List<PdfTextRegion> =
        page.textContents.map { content ->
            PdfTextRegion(
                text = content.text,
                bounds = content.bounds.mapNotNull { bounds ->
                    RectF(bounds).also(renderMatrix::mapRect).takeIf {
                        isDrawableHighlightBounds(it, bitmapWidth, bitmapHeight)
                    }
                },
            )
        }

    fun search(
        page: PdfRenderer.Page,
        query: String,
        renderMatrix: Matrix,
        bitmapWidth: Int,
        bitmapHeight: Int,
    ): PdfSearchResult =
        PdfSearchResult(
            page.searchText(query.trim()).map { match ->
                val bounds = match.bounds.mapNotNull { rect ->
                    RectF(rect).also(renderMatrix::mapRect).takeIf {
                        isDrawableHighlightBounds(it, bitmapWidth, bitmapHeight)
                    }
                }
                // hasCompleteGeometry is true only when every platform rectangle survived. For
                // example, a match with three rectangles, one of them off the bitmap, keeps two
                // and is marked incomplete.
                SearchMatch(
                    bounds = bounds,
                    hasCompleteGeometry = bounds.isNotEmpty() &&
                        bounds.size == match.bounds.size,
                )
            },
        )
}
