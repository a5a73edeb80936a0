/*
 * Takes a Koin module and returns it through apply, adding no definitions to it.
 */
package app.feat.video.subFeature.results.application

import org.koin.core.module.Module

class ResultsModule {

    fun make(module: Module) = module.apply {

    }
}
