/*
 * A plain class, so equality is by identity. Only isSaved can change.
 */
package app.feat.video.presenter.videoResult

class VideoModel(val id: String, var isSaved: Boolean, val imageUri: String,
                 val mediaUri: String,
                 val section: String,
                 val title: String,
                 val shared: String,
                 val timeStr: String)
