/*
 * Returns the Koin module it is given, unchanged.
 */
package app.feat.podcast.subFeature.player.application

import org.koin.core.module.Module

class PlayerModule {

    fun make(module: Module): Module {
        return module
    }
}
