/*
 * Builds a header navigation config from a Context, passes that Context to
 * ParentFeatNavigationConfigHeader, and keeps two separate OtherConfigHeader instances.
 */
package app.feat.detail.presentation.navigation

import android.content.Context
import app.core.navigation.ParentFeatNavigationConfigHeader
import app.feat.detail.subFeature.other.presentation.navigation.OtherConfigHeader

internal class FeatNavigationConfigHeader(private val context: Context): ParentFeatNavigationConfigHeader(context) {

    private val other: OtherConfigHeader = OtherConfigHeader()
    private val opinion: OtherConfigHeader = OtherConfigHeader()

}
