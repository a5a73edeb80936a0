/*
 * Holds one podcast row's data; only isSaved is mutable, so the saved state can change after
 * creation.
 */
package app.feat.saved.subFeature.results.presentation.presenter.podcastResult

class PodcastModel(
    val id: String,
    var isSaved: Boolean,
    val imageUri: String,
    val mediaUri: String,
    val section: String,
    val title: String,
    val shared: String,
    val timeStr: String,
)
