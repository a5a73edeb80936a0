package app.feat.saved.presentation.navigation

import app.feat.saved.subFeature.results.presentation.navigation.ResultsNavigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

/**
 * [FeatNavigation] es la clase que contiene los métodos estáticos
 * para realizar las transiciones a las subFeatures
 *
 * @see [FragmentParentNavigation] : implemetación de transiciones a fragmentos
 *
 * @constructor Crea un [FeatNavigation]
 */
class FeatNavigation {
    /**
     * The companion object itself is the FragmentParentNavigation, so setup and the listener are
     * held in one instance shared by every caller.
     */
    companion object : FragmentParentNavigation() {
        fun launchResults() {
            ResultsNavigation.launch()
        }
    }
}
