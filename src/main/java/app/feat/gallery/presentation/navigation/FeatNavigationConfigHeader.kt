/*
 * Gallery navigation header config; it passes its Context to the parent and adds nothing.
 */
package app.feat.gallery.presentation.navigation

import android.content.Context

import app.core.navigation.ParentFeatNavigationConfigHeader

class FeatNavigationConfigHeader(private val context: Context) : ParentFeatNavigationConfigHeader(context)
