/*
 * Holds one gallery entry, and only isSaved can change after it is built.
 */
package app.feat.gallery.presenter.videoResult

class GalleryModel(
    val id: String,
    var isSaved: Boolean,
    val imageUri: String,
    val section: String,
    val title: String,
    val isBreakingNews: Boolean
)
