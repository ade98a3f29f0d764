package operations

/** A blocking block of work, run on the calling thread. */
fun interface BlockingCall {
    /**
     * Runs on the caller's thread, and the result may be null.
     */
    fun invoke(): Any?
}
