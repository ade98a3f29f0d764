package checks

/**
 * The service container's failures: a service registered twice under one key.
 */
object DuplicateErrors {
    /**
     * The key is appended directly after message: "missing: " and key 7 give "missing: 7".
     */
    @JvmStatic
    fun raise(key: Any?, message: String): Nothing = throw IllegalStateException(message + key)
}

/**
 * The service container's failures: no service under the key asked for.
 */
object MissingErrors {
    @JvmStatic
    fun raise(key: Any?, message: String): Nothing = throw IllegalStateException(message + key)
}
