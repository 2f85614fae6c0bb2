package unnamed

object UrlConfig {

    const val PAGE_PREFIX = "page_url_"

    /** The address kept for the page called [name], followed by [suffix]. */
    fun buildUrl(name: String, suffix: String = "") = SpUtils.prefs.getString(PAGE_PREFIX + name, "") + suffix
}
