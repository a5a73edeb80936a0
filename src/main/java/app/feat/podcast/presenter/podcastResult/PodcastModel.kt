/*
 * Holds one podcast result row's data, and only isSaved can change after creation.
 */
package app.feat.podcast.presenter.podcastResult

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
