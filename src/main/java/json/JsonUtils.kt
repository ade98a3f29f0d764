package json

import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the JSON that the ad's page hands over into plain maps and lists.
 */
object JsonUtils {
    /** The entries of [json]; nested objects become maps and arrays lists, JSON null becomes null. */
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> =
        json.keys().asSequence().associateWith { plain(json.opt(it)) }

    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> List(value.length()) { plain(value.opt(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
