/*
 * Four immutable strings for one link; NoteMetaModel keeps a list of these as noteUrls.
 */
package app.feat.detail.model

class NoteContentUrlModel(
    val href: String,
    val url: String,
    val itemName: String,
    val itemUrl: String
)
