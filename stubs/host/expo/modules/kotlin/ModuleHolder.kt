// Stand-in for Expo's module runtime (expo-modules-core), expo.modules.kotlin.ModuleHolder: the
// host's handle on one module. It gives the module its app context, reads its definition and calls
// its functions by name with arguments as JavaScript would pass them (numbers, strings, booleans,
// maps for records). An async function's error becomes a rejection with its code.
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import expo.modules.kotlin.views.ViewManagerDefinition

class ModuleHolder(val module: Module, appContext: AppContext) {
  val definition: ModuleDefinitionData

  init {
    module._appContext = appContext
    definition = module.definition()
  }

  val name: String get() = definition.name

  val viewManager: ViewManagerDefinition? get() = definition.view

  fun call(functionName: String, vararg args: Any?): Any? {
    val function = definition.functions[functionName]
      ?: throw IllegalArgumentException("$name has no function $functionName")
    return function(args.toList())
  }

  /** Runs on the calling thread; the promise settles when the function's work ends. */
  fun callAsync(functionName: String, args: List<Any?>, promise: Promise) {
    val function = definition.asyncFunctions[functionName]
      ?: throw IllegalArgumentException("$name has no async function $functionName")
    settle(promise) { function(args, promise) }
  }
}

internal inline fun settle(promise: Promise, block: () -> Unit) {
  try {
    block()
  } catch (error: CodedException) {
    promise.reject(error.code, error.message, error)
  } catch (error: Exception) {
    promise.reject("ERR_UNEXPECTED", error.message, error)
  }
}
