/*
 * Integer codes that tell apart play, save, share and unsave actions on a video item.
 */
package app.feat.video.constant

class ConstantTypeClick {
    companion object {
        const val ON_VIDEO_ITEM_PLAY = 1
        const val ON_VIDEO_ITEM_SAVE = 2
        const val ON_VIDEO_ITEM_SHARED = 3
        const val ON_VIDEO_ITEM_UNSAVE = 4
    }
}
