/*
 * Origin labels for a note that was opened from a gallery or from a video.
 */
package app.core.constant

class ConstantNoteOrigin {
    companion object {
        const val FROM_GALLERY = "FROM_GALLERY"
        const val FROM_VIDEO = "FROM_VIDEO"
    }
}
