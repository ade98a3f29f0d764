package sdk

/**
 * Process-wide times (epoch milliseconds) that every request's shared data carries: when the SDK
 * was loaded, and when the host last asked it to initialize (0 before).
 */
object SdkTimes {
    /**
     * Set when this object is first accessed, not when the process starts.
     */
    @JvmField
    var launchTime: Long = System.currentTimeMillis()

    @JvmField
    var initTime: Long = 0L
}
