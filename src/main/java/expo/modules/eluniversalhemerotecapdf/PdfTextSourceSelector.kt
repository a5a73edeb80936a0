/*
 * Judges whether native page text is rich enough or OCR should be used, and picks the better of
 * native and OCR text for accessibility. Both measures use the same normalization as search.
 */
package expo.modules.eluniversalhemerotecapdf

object PdfTextSourceSelector {
    /**
     * Native text with fewer characters or words than these minimums is treated
     * as insufficient, and OCR is used instead.
     */
    private const val MIN_NATIVE_CHARACTERS = 400
    private const val MIN_NATIVE_WORDS = 60

    fun quality(regions: List<PdfTextRegion>): PdfTextSourceQuality {
        val normalized = PdfTextSearch.normalize(regions.joinToString(" ") { it.text }).trim()
        return PdfTextSourceQuality(
            nonWhitespaceCharacters = normalized.count { !it.isWhitespace() },
            words = normalized.split(' ').count { it.isNotBlank() },
        )
    }

    fun needsOcrFallback(nativeRegions: List<PdfTextRegion>): Boolean {
        val native = quality(nativeRegions)
        return native.nonWhitespaceCharacters < MIN_NATIVE_CHARACTERS ||
            native.words < MIN_NATIVE_WORDS
    }

    fun selectForAccessibility(
        nativeRegions: List<PdfTextRegion>,
        ocrRegions: List<PdfTextRegion>,
    ): List<PdfTextRegion> {
        val native = quality(nativeRegions)
        val ocr = quality(ocrRegions)
        // OCR wins with more non-whitespace characters, or with equal characters and more words; a
        // full tie keeps native.
        return if (
            ocr.nonWhitespaceCharacters > native.nonWhitespaceCharacters ||
            (
                ocr.nonWhitespaceCharacters == native.nonWhitespaceCharacters &&
                    ocr.words > native.words
                )
        ) ocrRegions else nativeRegions
    }
}
