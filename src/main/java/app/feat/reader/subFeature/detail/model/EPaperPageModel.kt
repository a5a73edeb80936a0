/*
 * Describes one page by its share link, media URI and page number.
 */
package app.feat.reader.subFeature.detail.model

class EPaperPageModel(
    val shareLink: String,
    val mediaUri: String,
    val numPage: Int
)
