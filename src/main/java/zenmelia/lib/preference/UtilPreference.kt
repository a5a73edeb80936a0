/*
 * Wraps one SharedPreferences held by a singleton. Strings and ints are stored directly, any
 * object is written as a Gson JSON string, and lists are read back from that string.
 */
package zenmelia.lib.preference

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's key-value store; objects are kept as JSON. setSharedPreference must run first.
 */
object UtilPreference {

    /**
     * Reading or writing before setSharedPreference throws, because this lateinit field is still
     * unset.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private val gson = Gson()

    fun setSharedPreference(sharedPreferences: SharedPreferences) {
        this.sharedPreferences = sharedPreferences
    }

    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    fun getStrOrEmpty(key: String): String = getString(key) ?: ""

    fun putInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int = 0): Int = sharedPreferences.getInt(key, defaultValue)

    fun putObject(key: String, value: Any) {
        putString(key, gson.toJson(value))
    }

    fun <T> getListObjects(key: String, clazz: Class<T>): List<T>? {
        val json = getString(key) ?: return null
        // The list's element type is built at runtime from clazz, because List<T> on its own is
        // erased.
        return gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
    }
}
