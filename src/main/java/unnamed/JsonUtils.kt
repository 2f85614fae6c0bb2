package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException

object JsonUtils {

    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    /** The object [json] describes, or null when there is none or it does not parse. */
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
}
