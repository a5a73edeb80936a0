package app.feat.search.presentation.navigation

import android.content.Context

import app.core.navigation.ParentFeatNavigationConfigHeader
import app.feat.search.subFeature.results.presentation.navigation.ResultsConfigHeader

class FeatNavigationConfigHeader(private val context: Context) : ParentFeatNavigationConfigHeader(context) {
    // Por cada subFeature se expone un objeto para manejar la configuracion de su Toolbar. Se
    // instancia uno por encima del otro tantas veces como sea nacesario

    private val other = ResultsConfigHeader()
    /**
     * other and opinion are two distinct ResultsConfigHeader instances, one for each toolbar
     * configuration.
     */
    private val opinion = ResultsConfigHeader()

}
