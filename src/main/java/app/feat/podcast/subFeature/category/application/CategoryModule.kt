/*
 * Hands back the given Koin module unchanged, adding no definitions.
 */
package app.feat.podcast.subFeature.category.application

import org.koin.core.module.Module

class CategoryModule {
    fun make(module: Module) = module
}
