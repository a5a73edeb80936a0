/*
 * Holds one edition's date text and id, poster URI and page count.
 */
package app.feat.reader.presenter.epaperResult

class EPaperModel (
    val dateStr: String,
    val dateId: String,
    val posterUriMedia: String,
    val totalPages: Int,
    val totalPagesStr: String
)
