/*
 * Profile navigation header configuration. The context goes to the parent constructor and is also
 * kept privately here.
 */
package app.feat.profile.presentation.navigation

import android.content.Context

import app.core.navigation.ParentFeatNavigationConfigHeader

class FeatNavigationConfigHeader(private val context: Context): ParentFeatNavigationConfigHeader(context)
