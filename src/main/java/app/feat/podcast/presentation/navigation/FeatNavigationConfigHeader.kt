/*
 * Header listener that PodcastMainFragment registers on FeatNavigation; it hands its context to
 * ParentFeatNavigationConfigHeader.
 */
package app.feat.podcast.presentation.navigation

import android.content.Context

import app.core.navigation.ParentFeatNavigationConfigHeader
import app.feat.podcast.subFeature.player.presentation.navigation.PlayerConfigHeader

class FeatNavigationConfigHeader(private val context: Context) : ParentFeatNavigationConfigHeader(
    context
)  {
    private val other = PlayerConfigHeader()
    private val opinion = PlayerConfigHeader()

}
