/*
 * Summary of a related prominent note; only isSaved is mutable, and it defaults to false.
 */
package app.feat.detail.model

class NoteProminentRelatedModel(
    val id: String,
    var isSaved: Boolean = false,
    val imageUri: String,
    val tag: String,
    val title: String,
    val isExclusive: Boolean,
    val isBreakingNews: Boolean
)
