// Stand-in for Expo's module runtime (expo-modules-core), expo.modules.kotlin.modules.Module: the
// base of a native module. The host (ModuleHolder) gives it its app context, then reads its
// definition.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  @PublishedApi
  internal var _appContext: AppContext? = null

  val appContext: AppContext
    get() = requireNotNull(_appContext) { "The module wasn't created! You can't access the app context." }

  abstract fun definition(): ModuleDefinitionData
}
