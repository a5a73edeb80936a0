/*
 * Holds the display data for one note row. isSaved is the only mutable field, and toString lists
 * every field for the log lines that print the model.
 */
package app.feat.saved.subFeature.results.presentation.presenter.noteResult

class NoteResultModel(
    val id: String,
    var isSaved: Boolean = false,
    val imageUri: String,
    val tag : String,
    val title: String,
    val isExclusive: Boolean,
    val isBreakingNews: Boolean,
) {
    override fun toString(): String {
        return "NoteResultModel(id='$id', isSaved=$isSaved, imageUri='$imageUri', tag='$tag', title='$title', isExclusive=$isExclusive, isBreakingNews=$isBreakingNews)"
    }
}
