/*
 * Returns the given Koin module unchanged and adds no definitions to it.
 */
package app.feat.reader.subFeature.results.application

import org.koin.core.module.Module

class ResultsModule {

    fun make(module: Module): Module = module
}
