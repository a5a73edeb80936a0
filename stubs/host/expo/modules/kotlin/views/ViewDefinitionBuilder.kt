// Stand-in for Expo's module runtime (expo-modules-core), the View { } DSL
// (expo.modules.kotlin.views.ViewDefinitionBuilder) and what it builds for the host
// (ViewManagerDefinition): create a view, set props on it by name (then OnViewDidUpdateProps once
// for the batch), call its async functions by name on the main thread, destroy it.
package expo.modules.kotlin.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.settle
import expo.modules.kotlin.types.convertArgument
import kotlin.reflect.KClass

@Suppress("FunctionName", "UNCHECKED_CAST")
class ViewDefinitionBuilder<T : View>(@PublishedApi internal val viewClass: KClass<T>) {
  private val events = mutableListOf<String>()
  @PublishedApi internal val props = mutableMapOf<String, (View, Any?) -> Unit>()
  @PublishedApi internal val asyncFunctions = mutableMapOf<String, (View, List<Any?>) -> Any?>()
  private var onViewDidUpdateProps: ((View) -> Unit)? = null
  private var onViewDestroys: ((View) -> Unit)? = null

  fun Events(vararg callbacks: String) {
    events += callbacks
  }

  inline fun <reified P : Any> Prop(name: String, noinline body: (view: T, prop: P) -> Unit) {
    props[name] = { view, value -> body(view as T, convertArgument(value, P::class.java) as P) }
  }

  fun OnViewDidUpdateProps(body: (view: T) -> Unit) {
    onViewDidUpdateProps = { view -> body(view as T) }
  }

  fun OnViewDestroys(body: (view: T) -> Unit) {
    onViewDestroys = { view -> body(view as T) }
  }

  /**
   * This stub accepts only view AsyncFunction bodies that take exactly one argument, unlike Expo's
   * DSL, which also takes bodies with other argument counts.
   */
  inline fun <reified P0 : Any, R> AsyncFunction(name: String, noinline body: (view: T, P0) -> R) {
    asyncFunctions[name] = { view, args ->
      require(args.size == 1) { "$name takes 1 argument, got ${args.size}" }
      body(view as T, convertArgument(args[0], P0::class.java) as P0)
    }
  }

  fun build() = ViewManagerDefinition(
    name = viewClass.java.simpleName,
    viewClass = viewClass.java,
    eventNames = events.toList(),
    props = props.toMap(),
    asyncFunctions = asyncFunctions.toMap(),
    onViewDidUpdateProps = onViewDidUpdateProps,
    onViewDestroys = onViewDestroys,
  )
}

class ViewManagerDefinition(
  val name: String,
  private val viewClass: Class<out View>,
  val eventNames: List<String>,
  private val props: Map<String, (View, Any?) -> Unit>,
  private val asyncFunctions: Map<String, (View, List<Any?>) -> Any?>,
  private val onViewDidUpdateProps: ((View) -> Unit)?,
  private val onViewDestroys: ((View) -> Unit)?,
) {
  val propNames: Set<String> get() = props.keys

  fun createView(context: Context, appContext: AppContext): View =
    viewClass.getDeclaredConstructor(Context::class.java, AppContext::class.java)
      .apply { isAccessible = true }
      .newInstance(context, appContext)

  /** Props the view doesn't declare are skipped, as React Native does. */
  fun setProps(view: View, values: Map<String, Any?>) {
    for ((name, value) in values) props[name]?.invoke(view, value)
    onViewDidUpdateProps?.invoke(view)
  }

  fun callAsyncFunction(view: View, name: String, args: List<Any?>, promise: Promise) {
    val function = asyncFunctions[name]
      ?: throw IllegalArgumentException("${this.name} has no async function $name")
    val call = Runnable { settle(promise) { promise.resolve(function(view, args)) } }
    if (Looper.myLooper() == Looper.getMainLooper()) call.run() else Handler(Looper.getMainLooper()).post(call)
  }

  fun destroyView(view: View) {
    onViewDestroys?.invoke(view)
  }
}
