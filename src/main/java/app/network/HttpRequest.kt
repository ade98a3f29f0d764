/*
 * Describes one HTTP call as an immutable value: base URL and path, method, body, headers, content
 * type, four timeouts that default to 30000, a protobuf flag and a priority. Equality, hashing and
 * printing cover every property, so two requests built from the same arguments compare equal and
 * can serve as map or set keys.
 */
package app.network

import ads.model.OperationType

class HttpRequest(
    val baseURL: String,
    val path: String = "",
    val method: HttpMethod = HttpMethod.GET,
    val body: Any? = null,
    val headers: Map<String, List<String>>,
    val contentType: String? = null,
    val connectTimeout: Int = 30000,
    val readTimeout: Int = 30000,
    val writeTimeout: Int = 30000,
    val callTimeout: Int = 30000,
    val isProtobuf: Boolean = false,
    val priority: Int = 0,
) {
    /**
     * These four properties take no constructor argument and hold the same value in every
     * instance, yet still take part in equals, hashCode and toString.
     */
    val parameters: Map<String, String> = emptyMap()
    val bodyType: BodyType = BodyType.UNKNOWN
    val scheme: String = "https"
    val operationType: OperationType = OperationType.UNKNOWN

    /**
     * The body is compared with its own equals, so a ByteArray body matches only the very same
     * array instance, not an array with equal contents.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is HttpRequest &&
            baseURL == other.baseURL &&
            path == other.path &&
            method == other.method &&
            body == other.body &&
            headers == other.headers &&
            parameters == other.parameters &&
            bodyType == other.bodyType &&
            contentType == other.contentType &&
            scheme == other.scheme &&
            connectTimeout == other.connectTimeout &&
            readTimeout == other.readTimeout &&
            writeTimeout == other.writeTimeout &&
            callTimeout == other.callTimeout &&
            isProtobuf == other.isProtobuf &&
            operationType == other.operationType &&
            priority == other.priority
    }

    /**
     * Folds the fields with the usual 31 multiplier, in the same order that equals uses; a null
     * body or contentType adds 0.
     */
    override fun hashCode(): Int {
        var result = baseURL.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + bodyType.hashCode()
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + scheme.hashCode()
        // port is always null and adds nothing
        result = 31 * result
        result = 31 * result + connectTimeout.hashCode()
        result = 31 * result + readTimeout.hashCode()
        result = 31 * result + writeTimeout.hashCode()
        result = 31 * result + callTimeout.hashCode()
        result = 31 * result + isProtobuf.hashCode()
        result = 31 * result + operationType.hashCode()
        // downloadDestination is always null and adds nothing
        result = 31 * result
        // Changing the order of these steps changes every hash value, though equality stays the
        // same.
        result = 31 * result + priority.hashCode()
        return result
    }

    /**
     * Prints port and downloadDestination as a literal null, mirroring the two slots in hashCode
     * that add nothing.
     */
    override fun toString(): String {
        return "HttpRequest(baseURL=$baseURL, path=$path, method=$method, body=$body, headers=$headers, parameters=$parameters, bodyType=$bodyType, contentType=$contentType, scheme=$scheme, port=null, connectTimeout=$connectTimeout, readTimeout=$readTimeout, writeTimeout=$writeTimeout, callTimeout=$callTimeout, isProtobuf=$isProtobuf, operationType=$operationType, downloadDestination=null, priority=$priority)"
    }
}
