/*
 * Distinct Int codes naming click actions on podcast items, on content and on saving.
 */
package app.feat.saved.constant

class ConstantTypeClick {
    companion object {
        const val ON_PODCAST_ITEM_PLAY = 21
        const val ON_PODCAST_ITEM_SAVE = 22
        const val ON_PODCAST_ITEM_SHARED = 23
        const val ON_PODCAST_ITEM_UNSAVE = 24
        const val ON_CONTENT = 31
        const val ON_SAVE = 32
    }
}
