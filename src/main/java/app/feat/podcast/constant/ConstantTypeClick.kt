/*
 * Distinct integer codes, 1 to 4, naming the action taken on a podcast item.
 */
package app.feat.podcast.constant

class ConstantTypeClick {

    companion object {
        const val ON_PODCAST_ITEM_SAVE: Int = 2
        const val ON_PODCAST_ITEM_UNSAVE: Int = 4
        const val ON_PODCAST_ITEM_SHARED: Int = 3
        const val ON_PODCAST_ITEM_PLAY: Int = 1
    }

}
