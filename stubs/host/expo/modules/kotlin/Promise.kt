// Stand-in for Expo's module runtime (expo-modules-core), expo.modules.kotlin.Promise: how an
// async function answers the host, once, with a value or an error code.
package expo.modules.kotlin

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?, cause: Throwable?)
}
