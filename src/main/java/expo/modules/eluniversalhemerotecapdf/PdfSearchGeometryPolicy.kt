/*
 * Checks whether a platform search result is usable: it is accepted only when it has matches and
 * every one has complete, non-empty bounds.
 */
package expo.modules.eluniversalhemerotecapdf

internal object PdfSearchGeometryPolicy {
    fun requiresNativeResolution(supportsNativeSearch: Boolean): Boolean =
        supportsNativeSearch

    /**
     * For example, 3 platform matches with 3 drawable passes, while 3 with 2, or 0 with 0, fails.
     */
    fun acceptsPlatformGeometry(platformMatches: Int, drawableMatches: Int): Boolean =
        platformMatches > 0 && drawableMatches == platformMatches

    fun acceptsPlatformResult(platformResult: PdfSearchResult): Boolean =
        acceptsPlatformGeometry(
            platformMatches = platformResult.totalMatches,
            drawableMatches = platformResult.matches.count {
                it.hasCompleteGeometry && it.bounds.isNotEmpty()
            },
        )
}
