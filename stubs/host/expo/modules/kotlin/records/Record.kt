// Stand-in for Expo's module runtime (expo-modules-core), expo.modules.kotlin.records.Record: a
// class the host fills from a JavaScript object, field by field (see types/Arguments.kt).
package expo.modules.kotlin.records

interface Record
