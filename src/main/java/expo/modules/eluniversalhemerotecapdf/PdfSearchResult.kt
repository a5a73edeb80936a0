/*
 * Wraps search matches, counting them and flagging any match without complete, non-empty bounds.
 */
package expo.modules.eluniversalhemerotecapdf

data class PdfSearchResult(
    val matches: List<SearchMatch>,
) {
    val totalMatches: Int get() = matches.size
    val hasUnboundedMatches: Boolean
        get() = matches.any { !it.hasCompleteGeometry || it.bounds.isEmpty() }
}
