/*
 * Immutable summary of a related opinion note, including its author's name and photo.
 */
package app.feat.detail.model

class NoteOpinionRelatedModel(
    val id: String,
    val authorName: String,
    val authorPhotoUri: String,
    val title: String,
    val tag: String,
    val isExclusive: Boolean
)
