package unnamed

object AppSettings {

    fun putBoolean(key: String, value: Boolean) = SpUtils.put(key, value)

    /** Keeps [url] as the address of the page called [name], for UrlConfig.buildUrl. */
    fun openPage(name: String, url: String?) = SpUtils.prefs.edit().putString(UrlConfig.PAGE_PREFIX + name, url).apply()
}
