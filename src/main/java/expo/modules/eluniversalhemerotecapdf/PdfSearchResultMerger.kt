/*
 * Combines a primary and a supplementary search result into one. Matches without complete,
 * non-empty bounds are dropped, and a supplementary match is skipped when its bounding envelope
 * mostly overlaps one already kept. Overlap is intersection area divided by the smaller envelope's
 * area.
 */
package expo.modules.eluniversalhemerotecapdf

import kotlin.math.max
import kotlin.math.min

internal object PdfSearchResultMerger {
    /**
     * A ratio at or above this marks a duplicate, meaning at least 55% of the smaller box is
     * covered.
     */
    private const val DUPLICATE_OVERLAP_THRESHOLD = 0.55f

    fun merge(primary: PdfSearchResult, supplement: PdfSearchResult): PdfSearchResult {
        val accepted = primary.matches.filter {
            it.hasCompleteGeometry && it.bounds.isNotEmpty()
        }.toMutableList()
        supplement.matches.filter {
            it.hasCompleteGeometry && it.bounds.isNotEmpty()
        }.forEach { currentMatch ->
            val current = envelope(currentMatch) ?: return@forEach
            // The check runs against primary matches and supplementary ones already accepted, so
            // duplicates inside the supplement are dropped too.
            val duplicatesExisting = accepted.any { existingMatch ->
                envelope(existingMatch)
                    ?.let { existing -> overlapOverSmaller(existing, current) >= DUPLICATE_OVERLAP_THRESHOLD }
                    ?: false
            }
            if (!duplicatesExisting) {
                accepted += currentMatch
            }
        }
        return PdfSearchResult(accepted)
    }

    private fun envelope(match: SearchMatch): PdfFloatRect? =
        PdfFloatRect.union(match.bounds.map { PdfFloatRect(it.left, it.top, it.right, it.bottom) })

    /**
     * For example, a 10x10 box at the origin and a 4x4 box at (8,8) intersect in 2x2=4; the
     * smaller area is 16, so the ratio is 0.25 and both are kept.
     */
    internal fun overlapOverSmaller(first: PdfFloatRect, second: PdfFloatRect): Float {
        if (!first.isValid || !second.isValid) return 0f
        val intersectionWidth = (min(first.right, second.right) - max(first.left, second.left)).coerceAtLeast(0f)
        val intersectionHeight = (min(first.bottom, second.bottom) - max(first.top, second.top)).coerceAtLeast(0f)
        val intersectionArea = intersectionWidth * intersectionHeight
        val smallestArea = min(first.width * first.height, second.width * second.height)
        return if (smallestArea > 0f) intersectionArea / smallestArea else 0f
    }
}
