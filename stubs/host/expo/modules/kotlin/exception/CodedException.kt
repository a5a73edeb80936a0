// Stand-in for Expo's module runtime (expo-modules-core),
// expo.modules.kotlin.exception.CodedException: an exception whose code the host passes on to
// JavaScript, made from the class name (ReactContextLost -> ERR_REACT_CONTEXT_LOST).
package expo.modules.kotlin.exception

open class CodedException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
  open val code: String
    get() = "ERR_" + javaClass.simpleName.removeSuffix("Exception")
      .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").uppercase()
}
