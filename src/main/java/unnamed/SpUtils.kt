/*
 * Holds the app's single settings file, "app_settings", which is private to the app. The store is
 * fetched from the application context on each access. Every write uses apply, so it commits in
 * the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.AppConfig

/** The app's one settings store. */
object SpUtils {

    val prefs: SharedPreferences
        get() = AppConfig.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * An absent key reads as 0.
     */
    fun getInt(key: String) = prefs.getInt(key, 0)

    fun get(key: String, default: Boolean) = prefs.getBoolean(key, default)
}
