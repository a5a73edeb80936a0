/*
 * Holds one opinion entry with author name and photo, all read-only.
 */
package app.feat.home.presentation.model

class OpinionModel(
    val id: String,
    val authorName: String,
    val authorPhotoUri: String,
    val title: String,
    val tag: String,
    val isExclusive:Boolean
)
