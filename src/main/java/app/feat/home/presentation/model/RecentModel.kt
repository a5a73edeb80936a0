/*
 * Holds what one recent row shows; RecentItemBinding rewrites isSaved on save taps.
 */
package app.feat.home.presentation.model

class RecentModel(
    val id: String,
    var isSaved: Boolean = false,
    val imageUri: String,
    val tag: String,
    val title: String,
    val isExclusive:Boolean,
    val isBreakingNews:Boolean
)
