/*
 * Holds the outcome of an HTTP call as a value: the body with its status, headers, URL, protocol,
 * client label and content size, compared and hashed field by field.
 */
package app.network

class HttpResponse(
    val body: Any,
    val statusCode: Int = 200,
    val headers: Map<String, String> = emptyMap(),
    val urlString: String = "",
    val protocol: String = "",
    val client: String = "unknown",
    val contentSize: Long = -1
) {
    /**
     * Checks the fields in declaration order and returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true else
        when {
            other !is HttpResponse -> false
            body != other.body -> false
            statusCode != other.statusCode -> false
            headers != other.headers -> false
            urlString != other.urlString -> false
            protocol != other.protocol -> false
            client != other.client -> false
            contentSize != other.contentSize -> false
            else -> true
        }

    /**
     * Written out as nested 31-multiplier steps; statusCode adds its raw value because an Int
     * hashes to itself.
     */
    override fun hashCode(): Int = 31 * (31 * (31 * (31 * (31 * (31 * body.hashCode() + statusCode) + headers.hashCode()) + urlString.hashCode()) + protocol.hashCode()) + client.hashCode()) + contentSize.hashCode()

    override fun toString(): String {
        return "HttpResponse(body=$body, statusCode=$statusCode, headers=$headers, urlString=$urlString, protocol=$protocol, client=$client, contentSize=$contentSize)"
    }
}
