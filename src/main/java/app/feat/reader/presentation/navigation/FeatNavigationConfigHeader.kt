/*
 * Header configuration for the reader feature; it extends the shared parent config with the given
 * context and holds two detail header configs.
 */
package app.feat.reader.presentation.navigation

import android.content.Context
import app.core.navigation.ParentFeatNavigationConfigHeader
import app.feat.reader.subFeature.detail.presentation.navigation.DetailConfigHeader

class FeatNavigationConfigHeader(private val context: Context) :
    ParentFeatNavigationConfigHeader(context) {

    private val other = DetailConfigHeader()
    private val opinion = DetailConfigHeader()
}
