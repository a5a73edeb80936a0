/*
 * Counts a text source's non-whitespace characters and words, so sources can be compared.
 */
package expo.modules.eluniversalhemerotecapdf

data class PdfTextSourceQuality(
    val nonWhitespaceCharacters: Int,
    val words: Int,
)
