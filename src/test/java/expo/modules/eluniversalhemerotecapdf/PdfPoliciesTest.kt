package expo.modules.eluniversalhemerotecapdf

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules rendering, OCR, search and match focus rest on, in the form the view calls them
 * (the platform's PdfRenderer and ML Kit can't run here).
 */
class PdfPoliciesTest {
  @Test
  fun renderSizeOcrTilesSearchAndFocus() {
    assertEquals(PdfRenderSize(2000, 2000), PdfRenderSizing.forViewport(width = 1000, height = 1000, policy = PdfRenderMemoryPolicy(4_000_000, 2.0)))

    // A 612x792 pt page at 2600 px wide in 1024 px tiles overlapping by 64: 3 columns, 4 rows.
    val plan = PdfOcrTilePlanner.plan(612, 792, PdfOcrMemoryPolicy(1024, 2600, 64))
    assertEquals(listOf(3, 12), listOf(plan.tiles.count { it.top == 0 }, plan.tiles.size))
    val tile = plan.tiles[1]
    assertEquals(PdfOcrTile(960, 0, 1984, 1024), tile)
    val page = PdfOcrTilePlanner.tileBoundsToPage(tileBounds = PdfFloatRect(40f, 0f, 140f, 100f), tile = tile, pageScale = 2f)
    assertEquals(PdfFloatRect(500f, 0f, 550f, 50f), page)

    // Accents, soft hyphens, case and a word split by a line-end hyphen all match.
    assertEquals(
      listOf(TextMatchOccurrence(listOf(0, 1)), TextMatchOccurrence(listOf(2))),
      PdfTextSearch.findOccurrences(listOf("La Ciu-", "dad de Méxi\u00ADco;", "CIUDAD DE MEXICO"), "ciudad de méxico"),
    )

    val snapshot = FocusMatchSnapshot(requestId = "a", queryRevision = 1, matchCount = 3, activeMatchIndex = 0)
    assertEquals(FocusMatchDecision(applied = true, activeMatchIndex = 2), PdfMatchFocus.decide("a", 1, 2, snapshot))
    assertEquals(FocusMatchDecision(applied = false, activeMatchIndex = 0), PdfMatchFocus.decide("a", 0, 2, snapshot))
    assertEquals(FocusMatchDecision(applied = false, activeMatchIndex = 0), PdfMatchFocus.decide("a", 1, 3, snapshot))
    // Zoom 2.5 centred on the match, kept inside the page.
    val full = PdfFloatRect(0f, 0f, 1000f, 1000f)
    assertEquals(
      PdfFocusTransform(2.5f, -750f, -1500f),
      PdfMatchFocus.calculateTransform(1000f, 1000f, 1000f, 1000f, full, PdfFloatRect(450f, 950f, 550f, 1000f), 1f),
    )
  }
}
