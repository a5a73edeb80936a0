/*
 * Integer codes that tell apart gallery item actions: click, save, unsave and video share.
 */
package app.feat.gallery.constant

class ConstantTypeClick {
    companion object {
        const val ON_GALLERY_ITEM_CLICK = 1
        const val ON_GALLERY_ITEM_SAVE = 2
        const val ON_VIDEO_ITEM_SHARED = 3
        const val ON_GALLERY_ITEM_UNSAVE = 4
    }
}
