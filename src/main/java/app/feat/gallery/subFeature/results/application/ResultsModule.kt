/*
 * make returns the given Koin module unchanged and registers no definitions.
 */
package app.feat.gallery.subFeature.results.application

import org.koin.core.module.Module

class ResultsModule {

    fun make(module: Module): Module {
        return module
    }

}
