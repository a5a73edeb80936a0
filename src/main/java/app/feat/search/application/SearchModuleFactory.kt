/*
 * Search feature module factory that adds nothing to ParentModuleSubFeaturesFactory.
 */
package app.feat.search.application

import zenmelia.lib.arch.application.ParentModuleSubFeaturesFactory

class SearchModuleFactory : ParentModuleSubFeaturesFactory() {

}
