/*
 * make returns the given Koin module unchanged and registers no definitions.
 */
package app.feat.reader.subFeature.detail.application

import org.koin.core.module.Module

class DetailModule {
    fun make(module: Module): Module {
        return module
    }
}
