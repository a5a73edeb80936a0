/*
 * Declares temporary podcast state: podcast id and show id as strings, and origin as an integer.
 */
package app.core.data.contract

interface TmpPodcastRepository {
    fun setPodcastId(podcastId: String)
    fun getPodcastId(): String
    fun setShowId(showId: String)
    fun getShowId(): String
    fun setOrigin(type: Int)
    fun getOrigin(): Int
}
