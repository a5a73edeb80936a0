/*
 * Returns the given Koin module as is, registering no bindings.
 */
package app.feat.podcast.subFeature.results.application

import org.koin.core.module.Module

class ResultsModule {

    fun make(module: Module): Module {
        return module.apply {

        }
    }
}
