/*
 * Holds the data for one result row. Only isSaved is mutable, so the saved state can change after
 * the row is created.
 */
package app.feat.search.subFeature.results.presentation.presenter.noteResult

class NoteResultModel(
	val id: String,
	var isSaved:Boolean = false,
	val imageUri: String,
	val tag: String,
	val title: String,
	val isExclusive:Boolean,
	val isBreakingNews:Boolean,
)
