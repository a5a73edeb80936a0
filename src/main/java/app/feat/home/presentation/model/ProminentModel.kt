/*
 * Holds one prominent item; isSaved is mutable and starts false unless given.
 */
package app.feat.home.presentation.model

class ProminentModel(
    val id: String,
    var isSaved: Boolean = false,
    val imageUri: String,
    val tag: String,
    val title: String,
    val isExclusive:Boolean,
    val isBreakingNews:Boolean
)
