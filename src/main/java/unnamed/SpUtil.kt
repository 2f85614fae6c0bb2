/*
 * Reads a stored boolean, defaulting to false when the key is absent.
 */
package unnamed

object SpUtil {
    fun decodeBool(key: String) = SpUtils.get(key, false)
}
