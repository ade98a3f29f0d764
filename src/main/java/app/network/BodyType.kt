package app.network

/**
 * How a request's body is encoded; not known unless a request says so.
 */
enum class BodyType {
    /**
     * The only constant, so every value of this type is UNKNOWN.
     */
    UNKNOWN,
}
