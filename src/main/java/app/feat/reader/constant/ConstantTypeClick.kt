/*
 * Integer codes for podcast item click actions; the values are distinct but not declared in
 * numeric order.
 */
package app.feat.reader.constant

class ConstantTypeClick {
    companion object {
        const val ON_PODCAST_ITEM_PLAY = 1
        const val ON_PODCAST_ITEM_SAVE = 2
        const val ON_PODCAST_ITEM_UNSAVE = 4
        const val ON_PODCAST_ITEM_SHARED = 3
    }
}
