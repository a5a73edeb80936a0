/*
 * Passes the context up to ParentFeatNavigationConfigHeader and adds no behaviour of its own.
 */
package app.feat.video.presentation.navigation

import android.content.Context
import app.core.navigation.ParentFeatNavigationConfigHeader

class FeatNavigationConfigHeader(private val context: Context) : ParentFeatNavigationConfigHeader(context)
