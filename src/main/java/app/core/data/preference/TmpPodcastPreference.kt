/*
 * Keeps the temporary podcast id and show id as strings, and the origin as an integer, each under
 * its own key in UtilPreference.
 */
package app.core.data.preference

import app.core.data.contract.TmpPodcastRepository
import zenmelia.lib.preference.UtilPreference

class TmpPodcastPreference : TmpPodcastRepository {
    override fun setPodcastId(podcastId: String) {
        UtilPreference.putString(
            key = "TMP_PODCAST_ID",
            value = podcastId
        )
    }

    /**
     * The !! throws when getString returns null, so setPodcastId must come first; getShowId
     * follows the same rule.
     */
    override fun getPodcastId(): String {
        return UtilPreference.getString("TMP_PODCAST_ID")!!
    }

    override fun setShowId(showId: String) {
        UtilPreference.putString("TMP_SHOW_ID", showId)
    }

    override fun getShowId(): String {
        return UtilPreference.getString("TMP_SHOW_ID")!!
    }

    override fun setOrigin(origin: Int) {
        UtilPreference.putInt("TMP_PODCAST_ORIGIN", origin)
    }

    /**
     * Unlike the string getters, this passes no fallback, so an unset key yields whatever getInt
     * returns when given only a key.
     */
    override fun getOrigin(): Int {
        return UtilPreference.getInt("TMP_PODCAST_ORIGIN")
    }
}
