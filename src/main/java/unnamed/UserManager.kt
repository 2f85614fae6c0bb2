package unnamed

import java.util.UUID

/** This device's user: an id made on first use and kept until the user is cleared. */
object UserManager {

    private const val KEY_USER_ID = "user_id"

    fun getInstance() = this

    @Synchronized
    fun getUserId(): String = SpUtils.prefs.getString(KEY_USER_ID, null)
        ?: UUID.randomUUID().toString().substring(0, 8).also { SpUtils.prefs.edit().putString(KEY_USER_ID, it).apply() }

    fun clearUser() = SpUtils.prefs.edit().remove(KEY_USER_ID).apply()
}
