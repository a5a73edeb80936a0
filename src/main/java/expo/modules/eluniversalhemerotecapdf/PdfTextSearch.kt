/*
 * Searches page text regions for a query after folding typographic differences. Each region is
 * normalized and joined into one string, and a parallel list records which region owns each
 * character. Occurrences map back to the regions they touch, and find turns each into a match
 * holding copies of those regions' rectangles. A match has complete geometry only if every touched
 * region has bounds.
 */
package expo.modules.eluniversalhemerotecapdf

import android.graphics.RectF
import java.text.Normalizer
import java.util.Locale

object PdfTextSearch {
    private val combiningMarks = Regex("\\p{M}+")
    private val whitespace = Regex("\\s+")
    private val canonicalHyphens = Regex("[\\u2010\\u2011]")
    private val compatibilityLigatures = mapOf(
        '\uFB00' to "ff",
        '\uFB01' to "fi",
        '\uFB02' to "fl",
        '\uFB03' to "ffi",
        '\uFB04' to "ffl",
    )

    /**
     * Folds soft hyphens, non-breaking hyphens, ligatures, diacritics, case and
     * whitespace runs so that typographic variants of the same word compare equal.
     */
    fun normalize(value: String): String {
        // Soft hyphens are removed before the other hyphen variants become '-', so a word broken
        // by a soft hyphen joins back together.
        val hyphenFolded = canonicalHyphens.replace(value.replace("\u00AD", ""), "-")
        val ligatureFolded = buildString(hyphenFolded.length) {
            hyphenFolded.forEach { character ->
                append(compatibilityLigatures[character] ?: character)
            }
        }
        // NFD splits accented letters into a base letter plus combining marks, so stripping the
        // marks turns 'é' into 'e'.
        return Normalizer.normalize(ligatureFolded, Normalizer.Form.NFD)
            .replace(combiningMarks, "")
            .lowercase(Locale.ROOT)
            .replace(whitespace, " ")
    }

    fun findOccurrences(regionTexts: List<String>, query: String): List<TextMatchOccurrence> {
        val needle = normalize(query).trim()
        if (needle.isEmpty()) return emptyList()

        val document = StringBuilder()
        // Stays the same length as document; -1 marks an inserted separator space.
        val characterOwners = mutableListOf<Int>()

        regionTexts.forEachIndexed { regionIndex, value ->
            val normalizedRegion = normalize(value).trim()
            // A region that is empty after normalization adds neither text nor a separator.
            if (normalizedRegion.isEmpty()) return@forEachIndexed
            if (document.isNotEmpty() &&
                document.last() == '-' &&
                normalizedRegion.first().isLetterOrDigit()
            ) {
                // A trailing hyphen followed by a letter or digit joins the
                // fragments into one word instead of separating them.
                document.setLength(document.length - 1)
                // Dropping the hyphen's owner as well keeps the two lists aligned.
                characterOwners.removeAt(characterOwners.lastIndex)
            } else if (document.isNotEmpty()) {
                document.append(' ')
                characterOwners += -1
            }
            document.append(normalizedRegion)
            repeat(normalizedRegion.length) {
                characterOwners += regionIndex
            }
        }

        val occurrences = mutableListOf<TextMatchOccurrence>()
        var searchFrom = 0

        while (searchFrom <= document.length - needle.length) {
            val start = document.indexOf(needle, searchFrom)
            if (start < 0) break

            // For example, regions 'foo' and 'bar' with query 'o b' give document 'foo bar' and
            // owners [0,0,0,-1,1,1,1]; the match at index 2 yields regions 0 and 1.
            val owners = characterOwners
                .subList(start, start + needle.length)
                .filter { it >= 0 }
                .distinct()
            if (owners.isNotEmpty()) occurrences += TextMatchOccurrence(owners)

            // Continue after the end of this match, so occurrences don't overlap.
            searchFrom = start + needle.length.coerceAtLeast(1)
        }

        return occurrences
    }

    fun find(regions: List<PdfTextRegion>, query: String): PdfSearchResult =
        PdfSearchResult(
            findOccurrences(regions.map(PdfTextRegion::text), query).map { occurrence ->
                SearchMatch(
                    bounds = occurrence.regionIndexes.flatMap { index ->
                        regions[index].bounds.map { RectF(it) }
                    },
                    hasCompleteGeometry = occurrence.regionIndexes.all {
                        regions[it].bounds.isNotEmpty()
                    },
                )
            },
        )
}
