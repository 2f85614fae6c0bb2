/*
 * Stores strings in the shared settings store. get returns null for an absent key.
 */
package unnamed

object CacheUtils {

    fun put(key: String, value: String) = SpUtils.prefs.edit().putString(key, value).apply()

    fun get(key: String): String? = SpUtils.prefs.getString(key, null)
}
