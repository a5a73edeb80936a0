// Stand-in for Expo's module runtime (expo-modules-core), its argument conversion
// (expo.modules.kotlin.types): turns a value as JavaScript passes it into the type a function or
// prop declares. JavaScript numbers arrive as any Number; objects arrive as maps and fill Records.
package expo.modules.kotlin.types

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

fun convertArgument(value: Any?, type: Class<*>): Any? {
  if (value == null) return null
  if (Record::class.java.isAssignableFrom(type) && value is Map<*, *>) {
    val constructor = type.getDeclaredConstructor().apply { isAccessible = true }
    val record = constructor.newInstance()
    for (field in type.declaredFields) {
      val annotation = field.getAnnotation(Field::class.java) ?: continue
      val key = annotation.key.ifEmpty { field.name }
      if (!value.containsKey(key)) continue
      field.isAccessible = true
      field.set(record, convertArgument(value[key], field.type))
    }
    return record
  }
  if (value is Number) {
    when (type) {
      java.lang.Long::class.java, java.lang.Long.TYPE -> return value.toLong()
      java.lang.Integer::class.java, Integer.TYPE -> return value.toInt()
      java.lang.Double::class.java, java.lang.Double.TYPE -> return value.toDouble()
      java.lang.Float::class.java, java.lang.Float.TYPE -> return value.toFloat()
    }
  }
  val boxed = type.kotlin.javaObjectType
  require(boxed.isInstance(value)) { "Cannot convert ${value.javaClass.name} to ${type.name}" }
  return value
}
