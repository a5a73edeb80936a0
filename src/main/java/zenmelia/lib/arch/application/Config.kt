/*
 * String constants for sub-feature and application package and class names.
 */
package zenmelia.lib.arch.application

object Config {

  const val packageSubFeature = "subFeature"
  const val packageApplication = "application"
  const val classSubFeatures = "SubFeatures"

}
