/*
 * Profile module factory with no members of its own; all behaviour comes from
 * ParentModuleSubFeaturesFactory.
 */
package app.feat.profile.application

import zenmelia.lib.arch.application.ParentModuleSubFeaturesFactory

class ProfileModuleFactory: ParentModuleSubFeaturesFactory()
