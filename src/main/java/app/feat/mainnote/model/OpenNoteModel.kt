/*
 * Holds the id, title, image URI and tag of one note.
 */
package app.feat.mainnote.model

class OpenNoteModel(
    val id: String,
    val title: String,
    val uriImage: String,
    val tag: String
)
