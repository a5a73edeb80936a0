/*
 * Header configuration for the saved feature's navigation, built from a Context and holding two
 * separate ResultsConfigHeader instances, other and opinion.
 */
package app.feat.saved.presentation.navigation

import android.content.Context

import app.core.navigation.ParentFeatNavigationConfigHeader
import app.feat.saved.subFeature.results.presentation.navigation.ResultsConfigHeader

class FeatNavigationConfigHeader(private val context: Context) : ParentFeatNavigationConfigHeader(context) {
    private val other = ResultsConfigHeader()
    private val opinion = ResultsConfigHeader()
}
