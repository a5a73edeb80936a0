// Stand-in for Expo's module runtime (expo-modules-core), expo.modules.kotlin.exception.Exceptions:
// the common exceptions modules throw; only the one this app's modules use.
package expo.modules.kotlin.exception

class Exceptions {
  /** The React app context is no longer available. */
  class ReactContextLost : CodedException("The react context has been lost")
}
