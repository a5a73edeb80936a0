// Stand-in for Expo's module runtime (expo-modules-core), the module definition DSL
// (expo.modules.kotlin.modules.ModuleDefinition): Name, Function, AsyncFunction with a Promise and
// View. What it builds is data the host calls: functions by name with a list of arguments.
package expo.modules.kotlin.modules

import expo.modules.kotlin.Promise
import expo.modules.kotlin.types.convertArgument
import expo.modules.kotlin.views.ViewDefinitionBuilder
import expo.modules.kotlin.views.ViewManagerDefinition
import kotlin.reflect.KClass

class ModuleDefinitionData(
  val name: String,
  val functions: Map<String, (List<Any?>) -> Any?>,
  val asyncFunctions: Map<String, (List<Any?>, Promise) -> Unit>,
  val view: ViewManagerDefinition?,
)

@Suppress("FunctionName")
inline fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder(this).apply(block).build()

@Suppress("FunctionName")
class ModuleDefinitionBuilder(private val module: Module) {
  private var name: String? = null
  private val functions = mutableMapOf<String, (List<Any?>) -> Any?>()
  private val asyncFunctions = mutableMapOf<String, (List<Any?>, Promise) -> Unit>()
  private var view: ViewManagerDefinition? = null

  fun Name(name: String) {
    this.name = name
  }

  /**
   * This stub accepts only zero-argument Function bodies and one-argument AsyncFunction bodies
   * that take a Promise, unlike Expo's DSL, which has overloads for more arguments.
   */
  fun <R> Function(name: String, body: () -> R) {
    functions[name] = { args ->
      requireArguments(name, args, 0)
      body()
    }
  }

  inline fun <reified P0 : Any> AsyncFunction(name: String, noinline body: (P0, Promise) -> Unit) {
    addAsyncFunction(name, P0::class.java) { args, promise -> body(args[0] as P0, promise) }
  }

  inline fun <reified T : android.view.View> View(
    viewClass: KClass<T>,
    body: ViewDefinitionBuilder<T>.() -> Unit,
  ) {
    setView(ViewDefinitionBuilder(viewClass).apply(body).build())
  }

  @PublishedApi
  internal fun addAsyncFunction(name: String, argumentType: Class<*>, body: (List<Any?>, Promise) -> Unit) {
    asyncFunctions[name] = { args, promise ->
      requireArguments(name, args, 1)
      body(listOf(convertArgument(args[0], argumentType)), promise)
    }
  }

  @PublishedApi
  internal fun setView(definition: ViewManagerDefinition) {
    view = definition
  }

  fun build() = ModuleDefinitionData(
    name = name ?: module.javaClass.simpleName,
    functions = functions.toMap(),
    asyncFunctions = asyncFunctions.toMap(),
    view = view,
  )
}

internal fun requireArguments(name: String, args: List<Any?>, count: Int) {
  require(args.size == count) { "$name takes $count arguments, got ${args.size}" }
}
