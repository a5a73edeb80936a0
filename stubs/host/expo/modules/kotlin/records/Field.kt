// Stand-in for Expo's module runtime (expo-modules-core), expo.modules.kotlin.records.Field: marks a
// Record property the host fills from the JavaScript object's key of the same name (or `key`).
package expo.modules.kotlin.records

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field(val key: String = "")
