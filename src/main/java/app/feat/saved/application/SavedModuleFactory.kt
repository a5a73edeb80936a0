package app.feat.saved.application

import zenmelia.lib.arch.application.ParentModuleSubFeaturesFactory

/**
 * Fábrica del módulo de guardados, basada en [ParentModuleSubFeaturesFactory]
 *
 * @constructor Crea un [SavedModuleFactory]
 */
class SavedModuleFactory : ParentModuleSubFeaturesFactory()
